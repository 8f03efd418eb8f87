/*
 * Opens the clustering view in a real frame and drives it with synthetic mouse events. Setup
 * registers the create-query operation, builds the frame on the event thread and tells the two
 * trees apart by their root text. The tests compare whole trees as sorted text, open a document by
 * double-click, and use a label's popup menu to create a query. Once the clustered query is
 * removed from data access, the same menu shows an access-denied message and adds nothing.
 */
package org.calvavex.plugin.carrot.views;

import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.calvavex.plugin.carrot.CarrotFixture.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.calvavex.plugin.carrot.CarrotFixture;
import org.calvavex.plugin.carrot.operations.CreareQueryFromClusterOperation;
import org.calvavex.plugin.core.gui.publication.PublicationGUI;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.junit.Before;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;

public class QueryClusteringProcessViewTest {

	private QueryClusteringProcessesDatatype clustering;
	private JTree labels;
	private JTree documents;

	@Before
	public void openView() throws Exception {
		clustering = CarrotFixture.clustering();
		// The label popup menu executes this operation, so it is registered before any test
		// presses the menu item.
		Core.getInstance().registerOperation(new OperationDefinition<>("operations.createquerybycluster", CreareQueryFromClusterOperation.class, null));
		// Components are built and queried on the event dispatch thread, and invokeAndWait ensures
		// both tree fields are set before a test runs.
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			frame.add(new QueryClusteringProcessView(clustering));
			frame.setSize(400, 600);
			frame.setVisible(true);
			for (JTree tree : find(frame.getContentPane(), JTree.class))
				if (tree.getModel().getRoot().toString().equals("Labels"))
					labels = tree;
				else
					documents = tree;
		});
	}

	@Test
	public void showsLabelsWithDocumentsAndDocumentsWithLabelsAndOpensADocument() throws Exception {
		// Each label lists the titles of its documents and each document lists its labels, showing
		// the same cluster data from both sides; t1 belongs to both A and B.
		assertEquals("Labels[A[t0, t1], B[t1, t2]]", text((TreeNode) labels.getModel().getRoot()));
		assertEquals("Documents[t0[A], t1[A, B], t2[B]]", text((TreeNode) documents.getModel().getRoot()));
		assertTrue(labels.isShowing() && documents.isShowing());

		// A double left-click on the t1 row must open a publication window that shows t1 in one of
		// its labels.
		press(documents, "t1", 2, false);
		assertTrue(showing(PublicationGUI.class).stream().anyMatch(g -> find(g.getContentPane(), JLabel.class).stream().anyMatch(l -> "t1".equals(l.getText()))));
	}

	@Test
	public void labelMenuCreatesTheQueryOnlyWhileTheUserMayWriteTheClusteredQuery() throws Exception {
		createQueryFrom("A");
		assertEquals(1, Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size());
		QueryDatatype made = (QueryDatatype) Core.getInstance().getClipboard().getSelectedItem().getUserData();
		assertEquals(CarrotFixture.pubs.subList(0, 2), made.getPublications());

		// Removing the clustered query from data access makes the next attempt fail with the
		// access-denied message, so the clipboard still holds only the first query.
		InitConfiguration.getDataAccess().removeQuery(clustering.getQueryDatype());
		createQueryFrom("B");
		assertTrue(CarrotFixture.messageShown(LanguageProperties.getLanguageStream("pt.uminho.anote2.aibench.publicationmanager.query.rename.err.accessdenied")));
		assertEquals(1, Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size());
	}

	private void createQueryFrom(String label) throws Exception {
		// A single right-click on the label row raises its popup menu, and the menu item is then
		// found by its localized text among the showing menu items.
		press(labels, label, 1, true);
		String text = LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.view.createqueryfromclustering");
		for (JMenuItem item : showing(JMenuItem.class))
			if (text.equals(item.getText()))
				SwingUtilities.invokeAndWait(item::doClick);
	}

	/**
	 * Sends one MOUSE_PRESSED event at a point just inside each visible row whose node prints as
	 * the given text. When right is set, the event uses button 3 and is marked as a popup trigger;
	 * otherwise button 1 is used. Nothing happens if no visible row matches.
	 */
	private static void press(JTree tree, String row, int clicks, boolean right) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < tree.getRowCount(); i++) {
				TreePath path = tree.getPathForRow(i);
				if (path.getLastPathComponent().toString().equals(row)) {
					Rectangle r = tree.getPathBounds(path);
					tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), right ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK,
							r.x + 2, r.y + 2, clicks, right, right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
				}
			}
		});
	}

	/**
	 * Renders a subtree as name followed by its children in brackets, sorting the children so the
	 * result does not depend on tree order; a root with leaves t1 and t0 gives "root[t0, t1]".
	 */
	private static String text(TreeNode node) {
		List<String> children = new ArrayList<>();
		for (int i = 0; i < node.getChildCount(); i++)
			children.add(text(node.getChildAt(i)));
		Collections.sort(children);
		return node + (children.isEmpty() ? "" : children.toString());
	}
}
