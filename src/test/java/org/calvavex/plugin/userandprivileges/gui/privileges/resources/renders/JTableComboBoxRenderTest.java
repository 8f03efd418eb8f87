/*
 * Renders each permission value through JTableComboBoxRender under Nimbus with row 1 selected. It
 * checks that the renderer shows the cell's value and uses a foreground colour different from its
 * background. The previous look and feel is restored in finally.
 */
package org.calvavex.plugin.userandprivileges.gui.privileges.resources.renders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.Test;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.utils.PermissionsUtilsEnum;

public class JTableComboBoxRenderTest {

	@Test
	public void everyCellShowsItsPermissionInAColourOtherThanItsBackground() throws Exception {
		LookAndFeel before = UIManager.getLookAndFeel();
		UIManager.setLookAndFeel(new NimbusLookAndFeel());
		try {
			// Four single-column rows, one for each permission value.
			JTable table = new JTable(new Object[][]{{PermissionsUtilsEnum.read}, {PermissionsUtilsEnum.write}, {PermissionsUtilsEnum.owner}, {PermissionsUtilsEnum.none}}, new Object[]{"Permission"});
			JTableComboBoxRender render = new JTableComboBoxRender(PermissionsUtilsEnum.values());
			// Selecting row 1 makes that cell render with selection colours, while the other rows
			// do not.
			table.setRowSelectionInterval(1, 1);
			for(int row = 0; row < 4; row++){
				// prepareRenderer returns the renderer configured for this row, hence the cast
				// back.
				JTableComboBoxRender cell = (JTableComboBoxRender) table.prepareRenderer(render, row, 0);
				assertEquals(table.getValueAt(row, 0), cell.getSelectedItem());
				// Colours are compared by RGB value.
				assertNotEquals(cell.getBackground().getRGB(), cell.getForeground().getRGB());
			}
		} finally {
			UIManager.setLookAndFeel(before);
		}
	}
}
