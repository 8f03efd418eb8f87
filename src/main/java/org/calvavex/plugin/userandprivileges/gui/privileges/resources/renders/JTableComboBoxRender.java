/*
 * Paints a table cell as this combo box, showing the cell's permission value. One instance serves
 * every cell it renders, so each call resets both colours and the selected item.
 */
package org.calvavex.plugin.userandprivileges.gui.privileges.resources.renders;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.utils.PermissionsUtilsEnum;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a JTable cell as a combobox of permissions
 */
public class JTableComboBoxRender extends JComboBox<PermissionsUtilsEnum> implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	/**
	 * The given permissions become the fixed choices the combo box can show.
	 */
	public JTableComboBoxRender(PermissionsUtilsEnum[] items) {
		super(items);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Color backgroundImp = new Color(UIManager.getColor("Table.alternateRowColor").getRGB());
		Color backgroundOdd = new Color(UIManager.getColor("Table.background").getRGB());
		Color selectedBackground = table.getSelectionBackground();
		Color selectedForeground = table.getSelectionForeground();
		setOpaque(true);
		if (isSelected) {
			setBackground(selectedBackground);
			setForeground(selectedForeground);
		}
		else{
			setForeground(table.getForeground());
			// Odd row indices take the alternate row colour and even ones the plain table
			// background; for example, row 3 gives 3%2=1, so it gets the alternate colour.
			if(row%2!=0){
				setBackground(backgroundImp);
			}
			else{
				setBackground(backgroundOdd);
			}
		}
		// Setting the item on every call stops a reused instance from still showing the previous
		// cell's value.
		setSelectedItem(value);
		return this;
	}
}
