/*
 * Contract for one patent ID search method: an ID, a name, a settings pane, a held configuration,
 * a factory for retrieval sources and conversion to and from a string, mirroring the
 * meta-information method contract.
 */
package org.calvavex.plugin.patentpipeline.manager;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

/**
 * One patent ID search engine of the patent pipeline, with its configuration and its stored form.
 */
public interface IIRPatentPipelineRetrievalPatentIDsMethods {

	public String getProcessUID();

	/**
	 * Turns a configuration into an ID retrieval source, or throws
	 * WrongIRPatentIDRecoverConfigurationException when it refuses it.
	 */
	public IIRPatentIDRetrievalSource getIIRPatentIDRetrievalSource(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException;

	public AIIRPatentPipelineRetrievalPatentIdsMethodsPane getJPanelSettingConfiguration();

	public IIRPatentPipelineRetrievalPatentIDsMethods convert(String propertyStreamSplitedPice) throws WrongIRPatentIDRecoverConfigurationException;

	public String revert();

	public IIRPatentIDRetrievalModuleConfiguration getIIRPatentIDRetrievalModuleConfiguration();

	public void setIIRPatentIDRetrievalModuleConfiguration(IIRPatentIDRetrievalModuleConfiguration configuration);

	public String getName();
}
