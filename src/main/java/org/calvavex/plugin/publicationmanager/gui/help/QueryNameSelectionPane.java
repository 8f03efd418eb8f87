/*
 * A titled panel holding one text field for a query name, prefilled with the default name.
 */
package org.calvavex.plugin.publicationmanager.gui.help;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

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
		super(new GridBagLayout());
		this.defaultName = defaultName;
		setBorder(BorderFactory.createTitledBorder("Query name"));
		add(getJTextFieldQueryName(), new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
	}

	/**
	 * Created lazily on first use; the constructor's call creates it, so defaultName must already
	 * be set by then.
	 */
	private JTextField getJTextFieldQueryName() {
		if (jTextFieldQueryName == null) {
			jTextFieldQueryName = new JTextField(defaultName);
		}
		return jTextFieldQueryName;
	}

	public String getQueryName() {
		String name = getJTextFieldQueryName().getText().trim();
		// The text is trimmed first: "  " gives the default name and " abc " gives "abc".
		return name.isEmpty() ? defaultName : name;
	}
}
