package org.calvavex.plugin.corpora.gui.help.treerenders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.calvavex.plugin.corpora.gui.help.log.AnnotationLogNodeNotes;
import org.calvavex.plugin.corpora.gui.help.treenodes.LogDocumentNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.MissingAnnoationNode;

/** Draws the report trees' rows: documents bold, missing categories bold dark red, notes italic grey. */
public class AnnotationsLogTreeCellRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
		Font font = tree.getFont();
		if (userObject instanceof LogDocumentNode) {
			setFont(font.deriveFont(Font.BOLD));
		} else if (userObject instanceof MissingAnnoationNode) {
			setFont(font.deriveFont(Font.BOLD));
			if (!sel)
				setForeground(new Color(139, 0, 0));
		} else if (userObject instanceof AnnotationLogNodeNotes) {
			setFont(font.deriveFont(Font.ITALIC));
			if (!sel)
				setForeground(Color.GRAY);
		} else {
			setFont(font);
		}
		return this;
	}
}
