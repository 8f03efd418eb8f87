/*
 * A settings pane for the Google patent ID search whose two text fields become one search
 * configuration.
 */
package org.calvavex.plugin.patentpipeline.settings.pane.modules;

import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch.IRPatentIDRetrievalGoogleSearchConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;

import javax.swing.JTextField;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentIdsMethodsPane;

/**
 * Google Custom Search settings: the access token and the custom search ID.
 */
public class GoogleRetrievalPatentIdsPane extends AIIRPatentPipelineRetrievalPatentIdsMethodsPane {

	private static final long serialVersionUID = 1L;
	private JTextField fieldAccessToken = addTextField("Access Token :");
	/**
	 * Field initializers run in declaration order, so the token field is created before the custom
	 * search ID field.
	 */
	private JTextField fieldCustomSearchID = addTextField("Custom Search ID :");

	@Override
	public IIRPatentIDRetrievalModuleConfiguration getConfiguration() {
		// Built afresh on every call from the current texts; the token goes first in the
		// constructor's argument order.
		return new IRPatentIDRetrievalGoogleSearchConfigurationImpl(fieldAccessToken.getText(), fieldCustomSearchID.getText());
	}
}
