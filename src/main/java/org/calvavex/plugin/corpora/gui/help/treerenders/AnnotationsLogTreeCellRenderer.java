/*
 * A tree cell renderer with no behaviour beyond DefaultTreeCellRenderer's.
 */
package org.calvavex.plugin.corpora.gui.help.treerenders;

import javax.swing.tree.DefaultTreeCellRenderer;

public class AnnotationsLogTreeCellRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;
}
