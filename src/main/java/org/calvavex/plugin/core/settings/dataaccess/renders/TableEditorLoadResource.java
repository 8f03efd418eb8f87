/*
 * A cell editor that shows one shared button for every cell it edits; a click first ends editing
 * and then passes the event to the given listener.
 */
package org.calvavex.plugin.core.settings.dataaccess.renders;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A button cell editor: a click ends editing, then calls the listener with the clicked row selected.
 */
public class TableEditorLoadResource extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;
	private JButton button;

	public TableEditorLoadResource(String text, ActionListener listener) {
		button = new JButton(text);
		button.addActionListener(e -> {
			// Editing stops before the listener runs, so the table first commits
			// getCellEditorValue, the button text, and removes the editor.
			stopCellEditing();
			listener.actionPerformed(e);
		});
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		return button;
	}

	@Override
	public Object getCellEditorValue() {
		return button.getText();
	}
}
