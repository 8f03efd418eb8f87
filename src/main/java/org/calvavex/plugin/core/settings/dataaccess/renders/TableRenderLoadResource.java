package org.calvavex.plugin.core.settings.dataaccess.renders;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws each cell of a column as a button carrying the given text.
 */
public class TableRenderLoadResource implements TableCellRenderer {

	private JButton button;

	public TableRenderLoadResource(String text, ActionListener listener) {
		// One button paints every cell; a renderer only draws and takes no clicks.
		button = new JButton(text);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		return button;
	}
}
