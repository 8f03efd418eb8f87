/*
 * Renders JTree cells for a tree of DefaultMutableTreeNode objects, choosing font, colour and icon
 * by the exact class of each node's user object after the base renderer sets text, selection
 * colours and default icon. Class nodes take their foreground from the colour stored for their
 * class ID, falling back to blue when the lookup throws ANoteException.
 */
package org.calvavex.plugin.corpora.gui.help.treerenders;

import com.silicolife.textmining.core.datastructures.general.ClassPropertiesManagement;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.calvavex.plugin.corpora.gui.help.treenodes.ClassTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.DocumentTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.EntityTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.MainTermTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.ResourceInfoDatabaseIDTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.ResourceInfoExternalIDsLabel;
import org.calvavex.plugin.corpora.gui.help.treenodes.ResourceInfoExternalIDsTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.ResourceInfoPrimaryTermTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.ResourceInfoStatusTreeNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.ResourceInfoSynonymsTreeNode;

public class TreeDocumentClassRenderer extends DefaultTreeCellRenderer{

	private static final long serialVersionUID = 1L;

	public TreeDocumentClassRenderer() {
		
		
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
												boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	
		Component component = super.getTreeCellRendererComponent(tree, value, selected,
		        expanded, leaf, row, hasFocus);

		// Precondition: value is a DefaultMutableTreeNode whose user object is non-null, or the
		// cast or the getClass() call throws.
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) value;

		// getClass().equals means only these exact classes match; subclasses fall through to the
		// last branch.
		if (treeNode.getUserObject().getClass().equals(ClassTreeNode.class)){
			ClassTreeNode classTreeNode = (ClassTreeNode)treeNode.getUserObject();
			setFont(new Font("Arial", Font.BOLD, 13));
	
			long classID = classTreeNode.getClasseID();
			Color color = Color.blue;
						
			try {
				// The stored colour string goes through Color.decode, which accepts forms such as
				// "#0000FF"; only ANoteException from the lookup is handled, leaving blue in
				// place.
				String colorStr = ClassPropertiesManagement.getClassGivenClassID(classID).getColor();
				color = Color.decode(colorStr);
			} catch (ANoteException e) {
				// keep the default colour (blue)
				
			}
			
			// Set after the base call, so the class colour overrides the selection-dependent
			// foreground even on selected rows.
			setForeground(color);
			
			setIcon(null);
		}			
		else if (treeNode.getUserObject().getClass().equals(EntityTreeNode.class)){
			EntityTreeNode node = (EntityTreeNode)treeNode.getUserObject();
			
			// Entity weight shows whether it has synonyms: bold if so, plain otherwise, both at 12
			// point.
			if (node.isHaveSynonyms())
				setFont(new Font("Arial", Font.BOLD, 12));
			else
				setFont(new Font("Arial", Font.PLAIN, 12));
			
			setIcon(null);
		}	
		else if (treeNode.getUserObject().getClass().equals(ResourceInfoDatabaseIDTreeNode.class)
				|| treeNode.getUserObject().getClass().equals(ResourceInfoExternalIDsTreeNode.class)
				|| treeNode.getUserObject().getClass().equals(ResourceInfoStatusTreeNode.class)
				|| treeNode.getUserObject().getClass().equals(ResourceInfoSynonymsTreeNode.class)
				|| treeNode.getUserObject().getClass().equals(ResourceInfoPrimaryTermTreeNode.class)
				){
			
			setFont(new Font("Arial", Font.BOLD, 12));
			setIcon(null);
		}				
		else if (treeNode.getUserObject().getClass().equals(DocumentTreeNode.class)){
			// The one branch that leaves the base leaf or folder icon in place.
			setFont(new Font("Arial", Font.PLAIN, 12));
		}
		else if (treeNode.getUserObject().getClass().equals(ResourceInfoExternalIDsLabel.class)){
			setFont(new Font("Arial", Font.ITALIC, 12));
			setForeground(Color.decode("#330000"));
			setIcon(null);
		}
		else if (treeNode.getUserObject().getClass().equals(MainTermTreeNode.class)){
			setFont(new Font("Arial", Font.ITALIC, 12));
			setForeground(Color.decode("#330000"));
			setIcon(null);
		}
		else{
			setFont(new Font("Arial", Font.PLAIN, 12));
			setIcon(null);
		}
		
		// Changes a global look-and-feel default each time a cell is rendered.
		UIManager.put("Tree.Icon", null);
	   
		return component;
	}

	
}
