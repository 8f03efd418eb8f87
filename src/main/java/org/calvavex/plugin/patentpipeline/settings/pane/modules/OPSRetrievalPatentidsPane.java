/*
 * A settings pane for the OPS patent ID search whose single text field becomes a search
 * configuration.
 */
package org.calvavex.plugin.patentpipeline.settings.pane.modules;

import com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.epo.IRPatentIDRetrievalEPOSearchConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;

import javax.swing.JTextField;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentIdsMethodsPane;

/**
 * EPO Open Patent Services search settings: the access token.
 */
public class OPSRetrievalPatentidsPane extends AIIRPatentPipelineRetrievalPatentIdsMethodsPane {

	private static final long serialVersionUID = 1L;
	private JTextField fieldAccessToken = addTextField("Access Token :");

	@Override
	public IIRPatentIDRetrievalModuleConfiguration getConfiguration() {
		// Built afresh on each call from the field's current text, so a blank field yields an
		// empty token rather than null.
		return new IRPatentIDRetrievalEPOSearchConfigurationImpl(fieldAccessToken.getText());
	}
}
