// Text-mining library replacement: the EPO Open Patent Services search settings.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.epo;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;

public interface IIRPatentIDRecoverEPOSearchConfiguration extends IIRPatentIDRetrievalModuleConfiguration {

	String getAccessToken();
}
