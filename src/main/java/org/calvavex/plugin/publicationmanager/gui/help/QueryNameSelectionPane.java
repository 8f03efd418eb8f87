package org.calvavex.plugin.publicationmanager.gui.help;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The name of the query a search creates; an empty field keeps the default name.
 */
public class QueryNameSelectionPane extends JPanel {

	private static final long serialVersionUID = 1L;
	private String defaultName;
	private JTextField jTextFieldQueryName;

	public QueryNameSelectionPane(String defaultName) {
		super(new BorderLayout());
		this.defaultName = defaultName;
		setBorder(BorderFactory.createTitledBorder("Query name"));
		add(getJTextFieldQueryName(), BorderLayout.CENTER);
	}

	private JTextField getJTextFieldQueryName() {
		if (jTextFieldQueryName == null) {
			jTextFieldQueryName = new JTextField(defaultName);
		}
		return jTextFieldQueryName;
	}

	public String getQueryName() {
		String name = getJTextFieldQueryName().getText().trim();
		return name.isEmpty() ? defaultName : name;
	}
}
