/*
 * Checks the label pane built from a fixture clustering. Its tree lists one child per cluster
 * label. A single label row placed in a SwingX tree table reports its text, figures and selection
 * flag, its checkbox column is editable, and a value written there reaches the row node.
 */
package org.calvavex.plugin.carrot.gui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.calvavex.plugin.carrot.CarrotFixture;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.DefaultTreeTableModel;
import org.junit.Test;

import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;

public class ClusteringLabelsPaneTest {

	@Test
	public void listsEachLabelAndTheTreeTableRowGivesItsFigures() throws Exception {
		QueryClusteringProcessesDatatype clustering = CarrotFixture.clustering();
		// The pane's first JTree is used, and its root's children print as the label texts, so the
		// fixture's two labels give "A B".
		TreeNode root = (TreeNode) CarrotFixture.find(new ClusteringLabelsPane(clustering), JTree.class).get(0).getModel().getRoot();
		assertEquals(2, root.getChildCount());
		assertEquals("A B", root.getChildAt(0) + " " + root.getChildAt(1));

		IClusterLabel b = clustering.getClusterLabels().get(1);
		InformationTreeTableNode parent = new InformationTreeTableNode("Labels", 4);
		LabelClusterTreeTableNode row = new LabelClusterTreeTableNode(b, 4);
		parent.add(row);
		// A label row's columns are the label text, an integer figure, a formatted score string
		// and the selection flag, which starts false.
		assertEquals(Arrays.asList("B", 2, "0.25", false), Arrays.asList(row.getValueAt(0), row.getValueAt(1), row.getValueAt(2), row.getValueAt(3)));
		// A group node fills only column 0, and column 1 reads as an empty string.
		assertEquals(Arrays.asList("Labels", ""), Arrays.asList(parent.getValueAt(0), parent.getValueAt(1)));

		// The root stays hidden, so after expandAll the label row is row 0, and writing true to
		// column 3 sets that row's selection.
		JXTreeTable table = new JXTreeTable(new DefaultTreeTableModel(parent));
		table.expandAll();
		for(int i = 0; i < 3; i++)
			assertTrue(table.isCellEditable(0, 3));
		assertFalse(row.isSelected());
		table.setValueAt(true, 0, 3);
		assertTrue(row.isSelected());
	}
}
