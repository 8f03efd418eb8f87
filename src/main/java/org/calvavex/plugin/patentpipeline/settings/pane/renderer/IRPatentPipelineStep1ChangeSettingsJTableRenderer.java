/*
 * A table cell renderer that shows a patent ID search method by the text of its getName() instead
 * of its toString().
 */
package org.calvavex.plugin.patentpipeline.settings.pane.renderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;

/**
 * Shows a patent ID search method by its name.
 */
public class IRPatentPipelineStep1ChangeSettingsJTableRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// Any other value, null included, goes to the default renderer unchanged, and the default
		// renderer shows null as empty text.
		Object name = value instanceof IIRPatentPipelineRetrievalPatentIDsMethods ? ((IIRPatentPipelineRetrievalPatentIDsMethods) value).getName() : value;
		return super.getTableCellRendererComponent(table, name, isSelected, hasFocus, row, column);
	}
}
