/*
 * Handles mouse presses on a tree of publications in the same way as the clustering-process
 * handler, but with no label nodes. A press selects the node under the cursor. A double click on a
 * publication node opens it in a publication window, and a right click on one shows a one-item
 * popup below the row that opens it when chosen.
 */
package org.calvavex.plugin.carrot.views.help;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;
import org.calvavex.plugin.core.gui.publication.PublicationGUI;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;

public class QueryCluesteringProcessViewMouseAdapter2 extends MouseAdapter {
	
	private JTree tree;
	
	public QueryCluesteringProcessViewMouseAdapter2(QueryDatatype query, JTree tree) {
		this.tree = tree;
	}
	
	public void mousePressed(MouseEvent evt) {
		TreePath path = tree.getPathForLocation(evt.getX(), evt.getY());
		// A press outside any row yields a null path and is ignored.
		if(path == null)
			return;
		tree.setSelectionPath(path);
		
		// The row bounds are captured here because the popup is positioned relative to the clicked
		// row.
		Rectangle pathBounds = tree.getUI().getPathBounds(tree, path);
		DefaultMutableTreeNode obj = (DefaultMutableTreeNode) path.getLastPathComponent();
		// A double click is checked first, so a double right click opens the publication rather
		// than the menu; nodes that are not publications do nothing.
		if (evt.getClickCount() == 2){
			if(obj instanceof DocumentMutableTreeNode){
				IPublication publication = ((DocumentMutableTreeNode) obj).getPublication();
				try {
					new PublicationGUI(publication);
				} catch (ANoteException e) {
					TreatExceptionForAIbench.treatExcepion(e);
				}
			}
		}else if(SwingUtilities.isRightMouseButton(evt)){
			if(obj instanceof DocumentMutableTreeNode){
				try {
					showMenuOptions(((DocumentMutableTreeNode) obj).getPublication(), pathBounds);
				} catch (ANoteException e) {
					TreatExceptionForAIbench.treatExcepion(e);
				} catch (BadLocationException e) {
					TreatExceptionForAIbench.treatExcepion(e);
				}
			}
		}
	}


	/**
	 * The chosen item opens the publication in a new window; errors from building that window are
	 * passed to the workbench exception handler.
	 */
	private void showMenuOptions(final IPublication iPublication, Rectangle pathBounds) throws ANoteException, BadLocationException {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem showPublication = new JMenuItem(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.show"));
		showPublication.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				try {
					new PublicationGUI(iPublication);
				} catch (ANoteException e) {
					TreatExceptionForAIbench.treatExcepion(e);
				}
			}
 });
		menu.add(showPublication);
		// The popup is anchored at the row's left edge, directly beneath it: bounds x=10, y=0,
		// height=16 place it at (10, 16).
		menu.show(tree, pathBounds.x, pathBounds.y + pathBounds.height);
	}

	
}
