// Text-mining library replacement: the EPO Open Patent Services meta-information settings.
package com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops;

import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetaInformationRetrievalConfiguration;

public interface IIROPSPatentMetaInformationRetrievalConfiguration extends IIRPatentMetaInformationRetrievalConfiguration {

	String getAccessToken();
}
