// Text-mining library replacement: the common type of the meta-information configurations.
package com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule;

public interface IIRPatentMetaInformationRetrievalConfiguration {
}
