/*
 * Wraps a patent-ID search configuration of the EPO search type, checks its access token, and
 * converts between that configuration and one string so pipeline settings can be saved and
 * restored. convert parses the string and passes the configuration through the validating
 * constructor, and revert writes the token back out for convert to read. equals and hashCode rely
 * on that revert string. The no-argument constructor leaves configuration null, which suits
 * convert, getProcessUID, getName and getIIRPatentIDRetrievalSource but not revert.
 */
package org.calvavex.plugin.patentpipeline.manager.modules;

import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.epo.EPOSearchPatentIDRecoverSource;
import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.epo.IIRPatentIDRecoverEPOSearchConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.epo.IRPatentIDRetrievalEPOSearchConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentIdsMethodsPane;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;
import org.calvavex.plugin.patentpipeline.settings.pane.modules.OPSRetrievalPatentidsPane;

public class OPSRetrievalPatentIds implements IIRPatentPipelineRetrievalPatentIDsMethods {

	/**
	 * Set by the validating constructor or the setter; null after the no-argument constructor.
	 */
	private IIRPatentIDRetrievalModuleConfiguration configuration;

	/**
	 * Runs validate before storing, so a configuration of the wrong type or with a bad token
	 * throws and no instance is made.
	 */
	public OPSRetrievalPatentIds(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {		
		validate(configuration);
		this.configuration = configuration;
	}

	/**
	 * Leaves configuration null, so revert, equals and hashCode need the setter first.
	 */
	public OPSRetrievalPatentIds() {
		
	}




	@Override
	public String getProcessUID() {
		return "ops.searchpatentid";
	}

	/**
	 * Builds an EPOSearchPatentIDRecoverSource from the argument rather than the stored field.
	 */
	@Override
	public IIRPatentIDRetrievalSource getIIRPatentIDRetrievalSource(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		return new EPOSearchPatentIDRecoverSource(configuration);
	}

	@Override
	public AIIRPatentPipelineRetrievalPatentIdsMethodsPane getJPanelSettingConfiguration() {
		AIIRPatentPipelineRetrievalPatentIdsMethodsPane abstractClass = new OPSRetrievalPatentidsPane();
		return abstractClass;
	}

	/**
	 * Parsing is followed by the validating constructor, so a string giving an unacceptable token
	 * throws WrongIRPatentIDRecoverConfigurationException.
	 */
	@Override
	public IIRPatentPipelineRetrievalPatentIDsMethods convert(String propertyStreamSplitedPice) throws WrongIRPatentIDRecoverConfigurationException {
		IIRPatentIDRetrievalModuleConfiguration configuration = getConfigurationUsingAString(propertyStreamSplitedPice);
		return new OPSRetrievalPatentIds(configuration);
	}

	/**
	 * The stored form is the access token alone, read through a cast that requires an
	 * IIRPatentIDRecoverEPOSearchConfiguration in the field.
	 */
	@Override
	public String revert() {
		return ((IIRPatentIDRecoverEPOSearchConfiguration)configuration).getAccessToken(); 
	}

	/**
	 * Passes the whole string to the configuration constructor unchanged; checks come later in the
	 * constructor of this class.
	 */
	private IIRPatentIDRetrievalModuleConfiguration getConfigurationUsingAString(String propertyStreamSplitedPice) {
		IIRPatentIDRetrievalModuleConfiguration configuration  = new IRPatentIDRetrievalEPOSearchConfigurationImpl(propertyStreamSplitedPice);
		return configuration;
	}

	/**
	 * Checks run in order: the type, a non-empty token, then a colon or at least 20 characters.
	 * For example, "abc" fails, "a:b" passes, and a 20-character token without a colon passes.
	 */
	private void validate(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		if(configuration instanceof IIRPatentIDRecoverEPOSearchConfiguration){
			IIRPatentIDRecoverEPOSearchConfiguration configurationEPOSearch = (IIRPatentIDRecoverEPOSearchConfiguration) configuration; 
			if(configurationEPOSearch.getAccessToken() == null || configurationEPOSearch.getAccessToken().isEmpty()){
				throw new WrongIRPatentIDRecoverConfigurationException("Acess Token can not be null or empty");
			}
			else if(!configurationEPOSearch.getAccessToken().contains(":") && configurationEPOSearch.getAccessToken().length()<20){
				throw new WrongIRPatentIDRecoverConfigurationException("Invalid access token");
			}
		}else{
			throw new WrongIRPatentIDRecoverConfigurationException("Configuration is not a "+IIRPatentIDRecoverEPOSearchConfiguration.class.getSimpleName());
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
		return obj != null && obj.getClass() == getClass() && ((OPSRetrievalPatentIds) obj).revert().equals(revert());
	}

	/**
	 * Hashes the revert string that equals compares.
	 */
	@Override
	public int hashCode() {
		return revert().hashCode();
	}

	/**
	 * Returns the same display name as OPSRetrievalMetainformation; getProcessUID is what differs.
	 */
	@Override
	public String getName() {
		return "Open Patent Services API from EPO";
	}

	


}
