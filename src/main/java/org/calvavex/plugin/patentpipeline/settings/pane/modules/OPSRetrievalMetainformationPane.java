/*
 * A settings pane for the OPS meta-information module whose single text field becomes a retrieval
 * configuration.
 */
package org.calvavex.plugin.patentpipeline.settings.pane.modules;

import com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops.IROPSPatentMetaInformationRetrievalConfigurationImpl;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetaInformationRetrievalConfiguration;

import javax.swing.JTextField;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane;

/**
 * EPO Open Patent Services meta-information settings: the access token.
 */
public class OPSRetrievalMetainformationPane extends AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane {

	private static final long serialVersionUID = 1L;
	private JTextField fieldAccessToken = addTextField("Access Token :");

	@Override
	public IIRPatentMetaInformationRetrievalConfiguration getConfiguration() {
		// Only the second constructor argument comes from the pane; the first is always passed as
		// null. A new configuration is built on each call.
		return new IROPSPatentMetaInformationRetrievalConfigurationImpl(null, fieldAccessToken.getText());
	}
}
