/*
 * Contract for one patent meta-information retrieval method: it has an ID, a name and a settings
 * pane, holds a configuration, turns a configuration into a retrieval source, and converts to and
 * from a string.
 */
package org.calvavex.plugin.patentpipeline.manager;

import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetaInformationRetrievalConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetainformationRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.WrongIRPatentMetaInformationRetrievalConfigurationException;

/**
 * One patent meta-information retrieval method of the patent pipeline, with its configuration and
 * its stored form.
 */
public interface IIRPatentPipelineRetrievalMetaInformationMethods {

	public String getProcessUID();

	/**
	 * Builds a retrieval source from the given configuration, or throws
	 * WrongIRPatentMetaInformationRetrievalConfigurationException when it refuses it.
	 */
	public IIRPatentMetainformationRetrievalSource getIIRPatentMetainformationRetrievalSource(IIRPatentMetaInformationRetrievalConfiguration configuration) throws WrongIRPatentMetaInformationRetrievalConfigurationException;

	/**
	 * Builds a method from one piece of a split property string; a piece it cannot read raises
	 * WrongIRPatentMetaInformationRetrievalConfigurationException.
	 */
	public IIRPatentPipelineRetrievalMetaInformationMethods convert(String propertyStreamSplitedPice) throws WrongIRPatentMetaInformationRetrievalConfigurationException;

	public String revert();

	public IIRPatentMetaInformationRetrievalConfiguration getIIRPatentMetaInformationRetrievalConfiguration();

	public void setIIRPatentMetaInformationRetrievalConfiguration(IIRPatentMetaInformationRetrievalConfiguration configuration);

	public AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane getJPanelSettingConfiguration();

	public String getName();
}
