package org.calvavex.plugin.corpora.gui.help.treenodes;

/**
 * Tree row naming one category of missing annotations.
 */
public class MissingAnnoationNode {

	private final String label;

	public MissingAnnoationNode(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		// The label is the row's whole text in the tree.
		return label;
	}
}
