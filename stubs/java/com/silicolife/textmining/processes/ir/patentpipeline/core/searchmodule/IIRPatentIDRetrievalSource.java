// Text-mining library replacement: an engine that yields patent IDs.
package com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule;

public interface IIRPatentIDRetrievalSource {
}
