// Text-mining library replacement: the common type of the patent-ID engine configurations.
package com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule;

public interface IIRPatentIDRetrievalModuleConfiguration {
}
