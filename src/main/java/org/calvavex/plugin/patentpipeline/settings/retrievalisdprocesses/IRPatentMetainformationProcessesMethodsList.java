/*
 * A holder for an ordered list of meta-information methods, handed in through the constructor and
 * read back by getMethods.
 */
package org.calvavex.plugin.patentpipeline.settings.retrievalisdprocesses;

import java.util.List;

import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalMetaInformationMethods;

/**
 * The meta-information methods chosen for a pipeline, in order.
 */
public class IRPatentMetainformationProcessesMethodsList {

	private List<IIRPatentPipelineRetrievalMetaInformationMethods> methods;

	public IRPatentMetainformationProcessesMethodsList(List<IIRPatentPipelineRetrievalMetaInformationMethods> methods) {
		// The list reference is kept as given, not copied, so later changes made by the caller
		// show through getMethods.
		this.methods = methods;
	}

	public List<IIRPatentPipelineRetrievalMetaInformationMethods> getMethods() {
		return methods;
	}
}
