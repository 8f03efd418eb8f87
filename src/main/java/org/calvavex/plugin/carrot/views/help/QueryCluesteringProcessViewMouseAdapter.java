/*
 * Handles mouse presses on a tree of clustering results. Each press first selects the node under
 * the cursor. A double click on a publication node opens it in a publication window. A right click
 * builds a one-item popup below the row: for a publication node the item shows the publication,
 * and for a label node it starts the workbench operation that creates a query from that cluster
 * label. The clustering process given at construction is used only by the label menu, which checks
 * write permission on its query before running the operation.
 */
package org.calvavex.plugin.carrot.views.help;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.security.Permissions;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;
import org.calvavex.plugin.core.gui.publication.PublicationGUI;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;

public class QueryCluesteringProcessViewMouseAdapter extends MouseAdapter {
	
	private JTree tree;
	private QueryClusteringProcessesDatatype queryClusteringProcess;
	
	public QueryCluesteringProcessViewMouseAdapter(QueryClusteringProcessesDatatype queryClusteringProcess,JTree tree) {
		this.tree = tree;
		this.queryClusteringProcess = queryClusteringProcess;
	}


	public void mousePressed(MouseEvent evt) {
		// A press outside any row gives a null path and is ignored, so the selection stays as it
		// was.
		TreePath path = tree.getPathForLocation(evt.getX(), evt.getY());
		if(path == null)
			return;
		// Selecting first means a right click also moves the selection to the row under the
		// cursor, as a left click would.
		tree.setSelectionPath(path);
		
		// The row bounds are kept so that either popup can be placed directly under the clicked
		// row.
		Rectangle pathBounds = tree.getUI().getPathBounds(tree, path);
		DefaultMutableTreeNode obj = (DefaultMutableTreeNode) path.getLastPathComponent();
		// The click count is tested before the button, so a double right click opens the
		// publication instead of showing a menu; nodes of other types do nothing.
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
			}else if(obj instanceof LabelsMutableTreeNode){
				// The label menu declares no checked exceptions, so this call needs no try block.
				showMenuOptions(((LabelsMutableTreeNode) obj).getLabel(), pathBounds);
			}
		}
	}
	
	/**
	 * The chosen item first checks write access to the process's query. Without access a warning
	 * is shown; with it, the operation with ID operations.createquerybycluster is run with the
	 * process and this one label.
	 */
	private void showMenuOptions(final IClusterLabel label, Rectangle pathBounds) {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem showPublication = new JMenuItem(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.view.createqueryfromclustering"));
		showPublication.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				Boolean hasPermission = null;
				try {
					hasPermission = InitConfiguration.getDataAccess().hasPermission(queryClusteringProcess.getQueryDatype(), Permissions.getWritegrant());
				} catch (ANoteException e) {
					TreatExceptionForAIbench.treatExcepion(e);
					// Returning stops the action when the check itself fails, because
					// hasPermission is still null at that point.
					return;
				}
				if(!hasPermission){
					Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.aibench.publicationmanager.query.rename.err.accessdenied"));
				}else{
					// Operations are searched by ID. The first match runs and returns, and if none
					// matches the click does nothing.
					for (OperationDefinition def : Core.getInstance().getOperations()) {
						if (def.getID().equals("operations.createquerybycluster")) {
							List<IClusterLabel> clusterLabels = new ArrayList<IClusterLabel>();
							clusterLabels.add(label);
							// The operation receives these as "query" and "labels"; labels is
							// passed as a List even though it holds a single label.
							ParamSpec[] paramsSpec = new ParamSpec[] {
									new ParamSpec("query", QueryClusteringProcessesDatatype.class, queryClusteringProcess,null),
									new ParamSpec("labels", List.class, clusterLabels,null) };
							Workbench.getInstance().executeOperation(def, paramsSpec);
							return;
						}
					}
				}
			}
 });
		menu.add(showPublication);
		// The popup opens at the row's left edge, just below it: for bounds x=20, y=40, height=18
		// it appears at (20, 58).
		menu.show(tree, pathBounds.x, pathBounds.y + pathBounds.height);
	}


	/**
	 * Builds a one-item popup that opens the publication in a new window when chosen; a failure
	 * while creating the window goes to the workbench exception handler.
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
		menu.show(tree, pathBounds.x, pathBounds.y + pathBounds.height);
	}

	
}
