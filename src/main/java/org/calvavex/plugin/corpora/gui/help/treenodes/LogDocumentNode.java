package org.calvavex.plugin.corpora.gui.help.treenodes;

import com.silicolife.textmining.core.interfaces.core.document.IPublication;

/**
 * Tree row for one document of a report: its title (null when the corpus does not hold it).
 */
public class LogDocumentNode {

	private final IPublication document;

	public LogDocumentNode(IPublication document) {
		this.document = document;
	}

	@Override
	public String toString() {
		// A null document stands for a report entry that the corpus does not hold.
		return document == null ? "Document not in the corpus" : document.getTitle();
	}
}
