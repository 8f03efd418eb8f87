package org.calvavex.plugin.patentpipeline.manager;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The settings form of one patent ID search method: one labelled text field per setting.
 */
public abstract class AIIRPatentPipelineRetrievalPatentIdsMethodsPane extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * addTextField lays out its rows with GridBagConstraints, so the layout must stay a
	 * GridBagLayout.
	 */
	public AIIRPatentPipelineRetrievalPatentIdsMethodsPane() {
		setLayout(new GridBagLayout());
	}

	/**
	 * The configuration as the user typed it, not yet validated.
	 */
	public abstract IIRPatentIDRetrievalModuleConfiguration getConfiguration();

	protected JTextField addTextField(String label) {
		return addTextField(this, label);
	}

	/**
	 * Adds a labelled text field as the next row of a settings form.
	 */
	static JTextField addTextField(JPanel pane, String label) {
		// Fresh constraints on each call, so nothing carries over between rows. The label sits
		// right-aligned; the field ends the row and takes the spare width.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.anchor = GridBagConstraints.EAST;
		pane.add(new JLabel(label), gbc);
		JTextField field = new JTextField(30);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		pane.add(field, gbc);
		return field;
	}
}
