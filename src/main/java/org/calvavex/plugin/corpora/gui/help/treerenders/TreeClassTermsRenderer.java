/*
 * Renders JTree cells whose nodes are DefaultMutableTreeNode objects, setting font, colour and
 * icon from the exact class of each node's user object after the base renderer has filled in text,
 * selection colours and default icon. Unlike the all-terms renderer, class nodes here get only a
 * larger bold font and keep the base foreground instead of a looked-up class colour.
 */
package org.calvavex.plugin.corpora.gui.help.treerenders;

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

public class TreeClassTermsRenderer extends DefaultTreeCellRenderer{

	private static final long serialVersionUID = 1L;

	public TreeClassTermsRenderer() {
		
		
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
												boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	
		// Called first so text, selection colours and icon are reset for this row; the branches
		// below then override only what they set.
		Component component = super.getTreeCellRendererComponent(tree, value, selected,
		        expanded, leaf, row, hasFocus);

		// The cast and getUserObject().getClass() require a DefaultMutableTreeNode with a non-null
		// user object.
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) value;
		

		// Exact class match: subclasses of these node types reach the final plain-font branch.
		if (treeNode.getUserObject().getClass().equals(ClassTreeNode.class)){
			setFont(new Font("Arial", Font.BOLD, 13));
			setIcon(null);
		}			
		else if (treeNode.getUserObject().getClass().equals(EntityTreeNode.class)){
			EntityTreeNode node = (EntityTreeNode)treeNode.getUserObject();
			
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
			// Keeps the base icon, unlike every other branch, which clears it.
			setFont(new Font("Arial", Font.PLAIN, 12));
		}
		else if (treeNode.getUserObject().getClass().equals(ResourceInfoExternalIDsLabel.class)){
			setFont(new Font("Arial", Font.ITALIC, 12));
			// Only these two label-style branches force a fixed dark foreground; all other
			// branches keep the base renderer's selection-dependent colour.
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
		
		// Sets a global look-and-feel default on each render call, not just for this tree.
		UIManager.put("Tree.Icon", null);
	   
		return component;
	}

	
}
