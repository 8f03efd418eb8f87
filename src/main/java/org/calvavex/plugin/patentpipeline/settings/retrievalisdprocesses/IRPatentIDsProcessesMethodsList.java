package org.calvavex.plugin.patentpipeline.settings.retrievalisdprocesses;

import java.util.List;

import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;

/**
 * The patent ID search methods chosen for a pipeline, in order.
 */
public class IRPatentIDsProcessesMethodsList {

	private List<IIRPatentPipelineRetrievalPatentIDsMethods> methods;

	public IRPatentIDsProcessesMethodsList(List<IIRPatentPipelineRetrievalPatentIDsMethods> methods) {
		// Keeps the caller's list itself, so later changes to it show through getMethods.
		this.methods = methods;
	}

	public List<IIRPatentPipelineRetrievalPatentIDsMethods> getMethods() {
		return methods;
	}
}
