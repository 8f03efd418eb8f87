// Text-mining library replacement: an engine that yields patent meta-information.
package com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule;

public interface IIRPatentMetainformationRetrievalSource {
}
