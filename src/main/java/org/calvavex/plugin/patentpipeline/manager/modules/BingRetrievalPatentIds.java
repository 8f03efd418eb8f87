/*
 * Wraps a patent-ID search configuration, checks its access token, and converts between that
 * configuration and one string so pipeline settings can be saved and restored. convert turns a
 * string into a configuration and passes it through the validating constructor. revert writes the
 * token back out as the string that convert reads. That same string drives equals and hashCode.
 * The no-argument constructor leaves configuration null, which suits convert, getProcessUID,
 * getName and getIIRPatentIDRetrievalSource but not revert.
 */
package org.calvavex.plugin.patentpipeline.manager.modules;

import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.bing.BingSearchPatentIDRecoverSource;
import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.bing.IIRPatentIDRecoverBingSearchConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.bing.IRPatentIDRetrievalBingSearchConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentIdsMethodsPane;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;
import org.calvavex.plugin.patentpipeline.settings.pane.modules.BingRetrievalPatentIdsPane;

public class BingRetrievalPatentIds implements IIRPatentPipelineRetrievalPatentIDsMethods {

	/**
	 * Set by the validating constructor or by the setter; null on an instance made with the
	 * no-argument constructor.
	 */
	private IIRPatentIDRetrievalModuleConfiguration configuration;

	/**
	 * Runs validate before storing, so a configuration of the wrong type or with an unacceptable
	 * token throws and no instance is made.
	 */
	public BingRetrievalPatentIds(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {		
		validate(configuration);
		this.configuration = configuration;
	}

	/**
	 * Leaves configuration null, so revert, equals and hashCode need the setter to run first.
	 */
	public BingRetrievalPatentIds() {
	
	}

	@Override
	public String getProcessUID() {
		return "bing.searchpatentid";
	}

	/**
	 * Builds the source from the argument rather than the stored field, so it does not depend on
	 * how this instance was constructed.
	 */
	@Override
	public IIRPatentIDRetrievalSource getIIRPatentIDRetrievalSource(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		return new BingSearchPatentIDRecoverSource(configuration);
	}

	@Override
	public AIIRPatentPipelineRetrievalPatentIdsMethodsPane getJPanelSettingConfiguration() {
		AIIRPatentPipelineRetrievalPatentIdsMethodsPane abstractClass = new BingRetrievalPatentIdsPane();
		return abstractClass;
	}

	/**
	 * Parsing is followed by the validating constructor, so a string that yields an unacceptable
	 * token ends in WrongIRPatentIDRecoverConfigurationException instead of an instance.
	 */
	@Override
	public IIRPatentPipelineRetrievalPatentIDsMethods convert(String propertyStreamSplitedPice) throws WrongIRPatentIDRecoverConfigurationException {
		IIRPatentIDRetrievalModuleConfiguration configuration = getConfigurationUsingAString(propertyStreamSplitedPice);
		return new BingRetrievalPatentIds(configuration);
	}

	/**
	 * The whole stored form is the access token, read through a cast, so the field must hold an
	 * IIRPatentIDRecoverBingSearchConfiguration.
	 */
	@Override
	public String revert() {
		return ((IIRPatentIDRecoverBingSearchConfiguration)configuration).getAccessToken(); 
	}

	/**
	 * Hands the whole string to the configuration constructor with no splitting or checks; the
	 * checks run afterwards in the constructor of this class.
	 */
	private IIRPatentIDRetrievalModuleConfiguration getConfigurationUsingAString(String propertyStreamSplitedPice) {
		IIRPatentIDRetrievalModuleConfiguration configuration  = new IRPatentIDRetrievalBingSearchConfigurationImpl(propertyStreamSplitedPice);
		return configuration;
	}

	/**
	 * Checks run in order: the type, a non-empty token, then a token that either contains a colon
	 * or has at least 20 characters. For example, "abc" fails, "a:b" passes because of its colon,
	 * and any 20-character token passes.
	 */
	private void validate(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		if(configuration instanceof IIRPatentIDRecoverBingSearchConfiguration){
			IIRPatentIDRecoverBingSearchConfiguration configurationBingSearch = (IIRPatentIDRecoverBingSearchConfiguration) configuration; 
			if(configurationBingSearch.getAccessToken() == null || configurationBingSearch.getAccessToken().isEmpty()){
				throw new WrongIRPatentIDRecoverConfigurationException("Acess Token can not be null or empty");
			}
			else if(!configurationBingSearch.getAccessToken().contains(":") && configurationBingSearch.getAccessToken().length()<20){
				throw new WrongIRPatentIDRecoverConfigurationException("Invalid access token");
			}
		}else{
			throw new WrongIRPatentIDRecoverConfigurationException("Configuration is not a "+IIRPatentIDRecoverBingSearchConfiguration.class.getSimpleName());
		}
	}

	@Override
	public IIRPatentIDRetrievalModuleConfiguration getIIRPatentIDRetrievalModuleConfiguration() {
		return this.configuration;
	}
	
	/**
	 * Stores the configuration without running validate, unlike the constructor.
	 */
	@Override
	public void setIIRPatentIDRetrievalModuleConfiguration(IIRPatentIDRetrievalModuleConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public boolean equals(Object obj) {
		// Two methods are the same when they are of one class and store the same form.
		return obj != null && obj.getClass() == getClass() && ((BingRetrievalPatentIds) obj).revert().equals(revert());
	}

	/**
	 * Hashes the same revert string that equals compares, so equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		return revert().hashCode();
	}

	@Override
	public String getName() {
		return "Bing Web Search API from Microsoft";
	}

}
