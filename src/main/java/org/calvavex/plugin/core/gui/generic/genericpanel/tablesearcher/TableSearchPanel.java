/*
 * Wraps a JTable with a search field above it and filters the visible rows as the user types.
 * setModel installs a model together with a fresh row sorter whose string converter reads each
 * cell's rendered text, and every edit of the field rebuilds that sorter's filter. The selection
 * helper maps view rows back to model rows. Before setModel is first called there is no sorter, so
 * typing filters nothing.
 */
package org.calvavex.plugin.core.gui.generic.genericpanel.tablesearcher;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.table.TableStringConverter;

/**
 * A table with a search field above it: only the rows whose shown text contains the search text
 * (ignoring case) are visible.
 */
public class TableSearchPanel<T> extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTable mainTable;
	private JTextField searchField;
	/**
	 * Null until setModel; replaced with each new model.
	 */
	private TableRowSorter<TableModel> sorter;

	public TableSearchPanel() {
		setLayout(new BorderLayout());
		JPanel searchPanel = new JPanel(new BorderLayout(5, 0));
		searchPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		searchPanel.add(new JLabel("Search :"), BorderLayout.WEST);
		searchPanel.add(getSearchField(), BorderLayout.CENTER);
		add(searchPanel, BorderLayout.NORTH);
		add(new JScrollPane(getMainTable()), BorderLayout.CENTER);
	}

	public JTable getMainTable() {
		if(mainTable == null){
			mainTable = new JTable();
		}
		return mainTable;
	}

	private JTextField getSearchField() {
		if(searchField == null){
			searchField = new JTextField();
			// All three document events refilter, so typing, deleting and pasting each update the
			// rows at once.
			searchField.getDocument().addDocumentListener(new DocumentListener() {
				public void removeUpdate(DocumentEvent e) {filter();}
				public void insertUpdate(DocumentEvent e) {filter();}
				public void changedUpdate(DocumentEvent e) {filter();}
			});
		}
		return searchField;
	}

	public void setModel(TableModel model) {
		getMainTable().setModel(model);
		sorter = new TableRowSorter<TableModel>(model);
		// Rows are matched on the text their renderer shows, not on the values' toString.
		sorter.setStringConverter(new TableStringConverter() {
			@Override
			public String toString(TableModel model, int row, int column) {
				Object value = model.getValueAt(row, column);
				// Renders the value with the table's default renderer for the column's class and
				// takes that label's text, so the search matches what the user sees.
				Component shown = mainTable.getDefaultRenderer(model.getColumnClass(column)).getTableCellRendererComponent(mainTable, value, false, false, row, column);
				// A renderer that is not a JLabel, such as a check box, falls back to
				// String.valueOf of the value.
				return shown instanceof JLabel ? ((JLabel) shown).getText() : String.valueOf(value);
			}
		});
		getMainTable().setRowSorter(sorter);
		// Applies whatever is already in the search field to the new model.
		filter();
	}

	/**
	 * The model last given to setModel, unfiltered.
	 */
	public TableModel getOriginalTableModel() {
		return getMainTable().getModel();
	}

	public int[] getSelectedRowsInOriginalModel() {
		int[] rows = getMainTable().getSelectedRows();
		for(int i=0; i<rows.length; i++){
			// Selection indices are view rows; each is replaced in place by its model row, since
			// sorting and filtering reorder and hide rows.
			rows[i] = getMainTable().convertRowIndexToModel(rows[i]);
		}
		return rows;
	}

	private void filter() {
		if(sorter != null){
			String text = getSearchField().getText();
			// An empty field removes the filter; otherwise the quoted text is matched literally
			// and case-insensitively as a substring of any column, so typing "a.b" matches only
			// the literal "a.b".
			sorter.setRowFilter(text.isEmpty() ? null : RowFilter.<TableModel, Integer>regexFilter("(?i)" + Pattern.quote(text)));
		}
	}
}
