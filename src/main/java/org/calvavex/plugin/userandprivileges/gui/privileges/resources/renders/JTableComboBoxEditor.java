package org.calvavex.plugin.userandprivileges.gui.privileges.resources.renders;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.utils.PermissionsUtilsEnum;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * Cell editor that edits a JTable cell with a combobox of permissions
 */
public class JTableComboBoxEditor extends DefaultCellEditor {
	
	private static final long serialVersionUID = 1L;

	/**
	 * DefaultCellEditor ends the edit and commits the value as soon as an item is picked in the
	 * combobox.
	 */
	public JTableComboBoxEditor(JComboBox<PermissionsUtilsEnum> comboBox) {
		super(comboBox);
	}
	
}
