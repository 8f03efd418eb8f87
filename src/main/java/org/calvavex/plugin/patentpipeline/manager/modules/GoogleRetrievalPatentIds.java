/*
 * Wraps a patent-ID search configuration that holds a custom search ID and an access token, checks
 * both, and converts between that configuration and one string so pipeline settings can be saved
 * and restored. revert joins the ID and the token with TOKENSEPARATOR. convert splits a string on
 * that separator and passes the resulting configuration through the validating constructor. The
 * joined string also defines equals and hashCode. The no-argument constructor leaves configuration
 * null, which suits convert, getProcessUID and getName but not revert.
 */
package org.calvavex.plugin.patentpipeline.manager.modules;

import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch.GoogleSearchPatentIDRecoverSource;
import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch.IIRPatentIDRecoverGoogleSearchConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch.IRPatentIDRetrievalGoogleSearchConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentIdsMethodsPane;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;
import org.calvavex.plugin.patentpipeline.settings.pane.modules.GoogleRetrievalPatentIdsPane;

public class GoogleRetrievalPatentIds implements IIRPatentPipelineRetrievalPatentIDsMethods {
	
	
	/**
	 * Joins the two values in revert and splits them in getConfigurationUsingAString, so an ID or
	 * token containing this sequence would split into extra pieces.
	 */
	private static final String TOKENSEPARATOR = "#%#"; 
	private IIRPatentIDRetrievalModuleConfiguration configuration;


	
	/**
	 * Runs validate before storing, so a bad configuration throws and no instance results.
	 */
	public GoogleRetrievalPatentIds(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		validate(configuration);
		this.configuration = configuration;
	}

	/**
	 * Leaves configuration null until the setter runs, so revert, equals and hashCode can't be
	 * used before that.
	 */
	public GoogleRetrievalPatentIds() {
	
		
	}

	@Override
	public String getProcessUID() {
		return "google.searchpatentid";
	}

	/**
	 * Uses the argument rather than the stored field.
	 */
	@Override
	public IIRPatentIDRetrievalSource getIIRPatentIDRetrievalSource(	IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		return new GoogleSearchPatentIDRecoverSource(configuration);
	}

	@Override
	public AIIRPatentPipelineRetrievalPatentIdsMethodsPane getJPanelSettingConfiguration() {
		AIIRPatentPipelineRetrievalPatentIdsMethodsPane abstractClass = new GoogleRetrievalPatentIdsPane();
		return abstractClass;
	}

	/**
	 * A string whose parts fail validate throws WrongIRPatentIDRecoverConfigurationException here
	 * instead of returning an instance.
	 */
	@Override
	public IIRPatentPipelineRetrievalPatentIDsMethods convert(String propertyStreamSplitedPice) throws WrongIRPatentIDRecoverConfigurationException {
		IIRPatentIDRetrievalModuleConfiguration configuration = getConfigurationUsingAString(propertyStreamSplitedPice);
		return new GoogleRetrievalPatentIds(configuration);
	}

	/**
	 * Writes the custom search ID, then the separator, then the token; for example, ID "X" and
	 * token "Y" give "X#%#Y".
	 */
	@Override
	public String revert() {
		return ((IIRPatentIDRecoverGoogleSearchConfiguration)configuration).getCustomSearchID()+TOKENSEPARATOR+((IIRPatentIDRecoverGoogleSearchConfiguration)configuration).getAccessToken(); 
	}

	/**
	 * String.split reads the separator as a regular expression, and it has no special characters.
	 * Piece 1 and then piece 0 go to the configuration constructor. A string without the
	 * separator, or one ending in it such as "X#%#" (trailing empty pieces are dropped), gives a
	 * one-element array, so index 1 throws ArrayIndexOutOfBoundsException before any validation.
	 * Pieces after the second are ignored.
	 */
	private IIRPatentIDRetrievalModuleConfiguration getConfigurationUsingAString(String propertyStreamSplitedPice) {
		String[] stringSeparated = propertyStreamSplitedPice.split(TOKENSEPARATOR);
		IIRPatentIDRetrievalModuleConfiguration configuration  = new IRPatentIDRetrievalGoogleSearchConfigurationImpl(stringSeparated[1],stringSeparated[0]);
		return configuration;
	}


	/**
	 * Checks run in order: the type, a non-empty token, a token with a colon or at least 20
	 * characters, a non-empty custom search ID, and an ID of at least 20 characters. The ID has no
	 * colon exception, so a 19-character ID fails even with a colon, while a 20-character one
	 * passes.
	 */
	private void validate(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		if(configuration instanceof IIRPatentIDRecoverGoogleSearchConfiguration){
			IIRPatentIDRecoverGoogleSearchConfiguration configurationGoogleSearch = (IIRPatentIDRecoverGoogleSearchConfiguration) configuration; 
			if(configurationGoogleSearch.getAccessToken() == null || configurationGoogleSearch.getAccessToken().isEmpty()){
				throw new WrongIRPatentIDRecoverConfigurationException("Acess Token can not be null or empty");
			}
			else if(!configurationGoogleSearch.getAccessToken().contains(":") && configurationGoogleSearch.getAccessToken().length()<20){
				throw new WrongIRPatentIDRecoverConfigurationException("Invalid access token");
			}
			else if(configurationGoogleSearch.getCustomSearchID() == null || configurationGoogleSearch.getCustomSearchID().isEmpty()){
				throw new WrongIRPatentIDRecoverConfigurationException("CustomSearchID can not be null or empty");
			}
			else if(!(configurationGoogleSearch.getCustomSearchID().length()>=20)){
				throw new WrongIRPatentIDRecoverConfigurationException("Invalid CustomSearchID");
			}
		}else{
			throw new WrongIRPatentIDRecoverConfigurationException("Configuration is not a "+IIRPatentIDRecoverGoogleSearchConfiguration.class.getSimpleName());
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
		return obj != null && obj.getClass() == getClass() && ((GoogleRetrievalPatentIds) obj).revert().equals(revert());
	}

	/**
	 * Hashes the joined revert string, matching equals.
	 */
	@Override
	public int hashCode() {
		return revert().hashCode();
	}

	@Override
	public String getName() {
		return "Custom Search API from Google";
	}



	

	

}
