package org.calvavex.plugin.patentpipeline.manager;

import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetaInformationRetrievalConfiguration;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The settings form of one patent meta-information method: one labelled text field per setting.
 */
public abstract class AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Must stay a GridBagLayout: addTextField places its rows with GridBagConstraints.
	 */
	public AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane() {
		setLayout(new GridBagLayout());
	}

	/**
	 * The configuration as the user typed it, not yet validated.
	 */
	public abstract IIRPatentMetaInformationRetrievalConfiguration getConfiguration();

	protected JTextField addTextField(String label) {
		// Uses the same row layout as the ID method forms, so both kinds of form line up alike.
		return AIIRPatentPipelineRetrievalPatentIdsMethodsPane.addTextField(this, label);
	}
}
