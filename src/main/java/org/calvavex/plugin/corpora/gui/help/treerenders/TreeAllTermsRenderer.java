/*
 * Renders cells of a JTree built from DefaultMutableTreeNode objects, picking font, colour and
 * icon by the exact class of each node's user object. The base renderer first sets text, selection
 * colours and the default icon for the row, and the branches below then override those settings.
 * Class nodes are coloured from the colour stored for their class ID.
 */
package org.calvavex.plugin.corpora.gui.help.treerenders;

import com.silicolife.textmining.core.datastructures.general.AnoteClass;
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

/**
 * The tree reuses one renderer for all rows, so any property a branch does not set keeps what the
 * base call chose for the current row.
 */
public class TreeAllTermsRenderer extends DefaultTreeCellRenderer{

	private static final long serialVersionUID = 1L;

	public TreeAllTermsRenderer() {
		
		
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
												boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	
		Component component = super.getTreeCellRendererComponent(tree, value, selected,
		        expanded, leaf, row, hasFocus);

		// Requires a DefaultMutableTreeNode with a non-null user object, or the cast or the
		// getClass() call throws.
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) value;
		

		// Exact class match via getClass().equals: a subclass of any listed node type reaches the
		// final plain-font branch.
		if (treeNode.getUserObject().getClass().equals(ClassTreeNode.class)){
			ClassTreeNode classTreeNode = (ClassTreeNode)treeNode.getUserObject();
			setFont(new Font("Arial", Font.BOLD, 13));
			
			long classID = classTreeNode.getClasseID();
			// Fallback used when the lookup throws ANoteException, the only exception caught here.
			Color color = Color.decode(AnoteClass.defaultColor);
						
			try {
				String colorStr = ClassPropertiesManagement.getClassGivenClassID(classID).getColor();
				color = Color.decode(colorStr);
			} catch (ANoteException e) {
				// keep the default class colour
				
			}
			
			// Applied after the base call, so the class colour replaces the selection-dependent
			// foreground even on selected rows.
			setForeground(color);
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
			// Only branch that keeps the base icon, so document rows still show the leaf or folder
			// icon.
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
		
		// Writes a global look-and-feel default on every call, not only for this tree.
		UIManager.put("Tree.Icon", null);
	   
		return component;
	}

	
}
