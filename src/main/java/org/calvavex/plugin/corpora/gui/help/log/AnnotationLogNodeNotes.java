package org.calvavex.plugin.corpora.gui.help.log;

/**
 * Tree row holding the notes of an annotation log.
 */
public class AnnotationLogNodeNotes {

	private final String notes;

	public AnnotationLogNodeNotes(String notes) {
		this.notes = notes;
	}

	@Override
	public String toString() {
		// The notes are the row's whole text in the tree.
		return notes;
	}
}
