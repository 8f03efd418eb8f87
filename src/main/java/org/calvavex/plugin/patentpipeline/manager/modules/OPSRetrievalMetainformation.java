/*
 * Wraps a patent meta-information retrieval configuration, checks that its access token is
 * present, and converts between that configuration and one string so pipeline settings can be
 * saved and restored. convert builds a configuration from the string and passes it through the
 * validating constructor, and revert writes the access token back out. equals and hashCode compare
 * and hash that revert string. getIIRPatentMetainformationRetrievalSource builds its source from
 * whatever configuration it is given, not from the stored one. The no-argument constructor leaves
 * configuration null, so revert needs the setter first.
 */
package org.calvavex.plugin.patentpipeline.manager.modules;

import com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops.IIROPSPatentMetaInformationRetrievalConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops.IROPSPatentMetaInformationRetrievalConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops.OPSPatentMetaInformationRetrieval;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetaInformationRetrievalConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetainformationRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.WrongIRPatentMetaInformationRetrievalConfigurationException;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalMetaInformationMethods;
import org.calvavex.plugin.patentpipeline.settings.pane.modules.OPSRetrievalMetainformationPane;

public class OPSRetrievalMetainformation implements IIRPatentPipelineRetrievalMetaInformationMethods{

	/**
	 * Set by the validating constructor or the setter; null after the no-argument constructor.
	 */
	private IIRPatentMetaInformationRetrievalConfiguration configuration;

	/**
	 * Validates first, so a configuration of another type, or one with a null or empty token,
	 * throws and leaves no instance.
	 */
	public OPSRetrievalMetainformation(IIRPatentMetaInformationRetrievalConfiguration configuration) throws WrongIRPatentMetaInformationRetrievalConfigurationException {		
		validate(configuration);
		this.configuration = configuration;
	}

	public OPSRetrievalMetainformation() {
		
	}


	@Override
	public String getProcessUID() {
		return "ops.searchpatentmetainformation";
	}

	/**
	 * Uses the argument rather than the stored field.
	 */
	@Override
	public IIRPatentMetainformationRetrievalSource getIIRPatentMetainformationRetrievalSource(IIRPatentMetaInformationRetrievalConfiguration configuration) throws WrongIRPatentMetaInformationRetrievalConfigurationException {
		return new OPSPatentMetaInformationRetrieval(configuration);
	}

	/**
	 * The constructor runs validate, so a string that leaves the token null or empty ends in
	 * WrongIRPatentMetaInformationRetrievalConfigurationException.
	 */
	@Override
	public IIRPatentPipelineRetrievalMetaInformationMethods convert(String propertyStreamSplitedPice) throws WrongIRPatentMetaInformationRetrievalConfigurationException {
		IIRPatentMetaInformationRetrievalConfiguration configuration = getConfigurationUsingAString(propertyStreamSplitedPice);
		return new OPSRetrievalMetainformation(configuration);
	}

	/**
	 * Only the access token is written; whatever the configuration constructor received as its
	 * first argument is not part of the stored form.
	 */
	@Override
	public String revert() {
		return ((IIROPSPatentMetaInformationRetrievalConfiguration)configuration).getAccessToken(); 
	}

	/**
	 * Passes null as the first constructor argument and the whole string as the second, with no
	 * checks at this point.
	 */
	private IIRPatentMetaInformationRetrievalConfiguration getConfigurationUsingAString(String propertyStreamSplitedPice) {
		IIRPatentMetaInformationRetrievalConfiguration configuration  = new IROPSPatentMetaInformationRetrievalConfigurationImpl(null, propertyStreamSplitedPice);
		return configuration;
	}

	/**
	 * Only presence is checked, with no colon or length rule as in the patent-ID classes, so a
	 * one-character token such as "a" passes.
	 */
	private void validate(IIRPatentMetaInformationRetrievalConfiguration configuration) throws WrongIRPatentMetaInformationRetrievalConfigurationException {
		if(configuration instanceof IIROPSPatentMetaInformationRetrievalConfiguration){
			IIROPSPatentMetaInformationRetrievalConfiguration opsConfiguration = (IIROPSPatentMetaInformationRetrievalConfiguration) configuration;
			String tokenAcess = opsConfiguration.getAccessToken();
			if(tokenAcess == null || tokenAcess.isEmpty()){
				throw new WrongIRPatentMetaInformationRetrievalConfigurationException("The AcessToken can not be null or empty");
			}
		}
		else{
			throw new WrongIRPatentMetaInformationRetrievalConfigurationException("Configuration is not a "+IIROPSPatentMetaInformationRetrievalConfiguration.class.getSimpleName());
		}

	}

	@Override
	public IIRPatentMetaInformationRetrievalConfiguration getIIRPatentMetaInformationRetrievalConfiguration() {
		return this.configuration;
	}
	
	/**
	 * Stores the configuration without running validate.
	 */
	@Override
	public void setIIRPatentMetaInformationRetrievalConfiguration(IIRPatentMetaInformationRetrievalConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane getJPanelSettingConfiguration() {
		AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane abstractClass = new OPSRetrievalMetainformationPane();
		return abstractClass;
	}

	@Override
	public boolean equals(Object obj) {
		// Two methods are the same when they are of one class and store the same form.
		return obj != null && obj.getClass() == getClass() && ((OPSRetrievalMetainformation) obj).revert().equals(revert());
	}

	/**
	 * Hashes the revert string that equals compares, so equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		return revert().hashCode();
	}

	/**
	 * Returns the same display name as OPSRetrievalPatentIds; only getProcessUID tells the two
	 * apart.
	 */
	@Override
	public String getName() {
		return "Open Patent Services API from EPO";
	}



}
