/*
 * Wraps a publication as a Swing tree node, so the tree shows the publication's title and mouse
 * handlers can get the publication back from the clicked node.
 */
package org.calvavex.plugin.carrot.views.help;

import com.silicolife.textmining.core.interfaces.core.document.IPublication;

import javax.swing.tree.DefaultMutableTreeNode;

public class DocumentMutableTreeNode extends DefaultMutableTreeNode {
	
	private static final long serialVersionUID = 1L;
	private IPublication publication;
	
	public DocumentMutableTreeNode(IPublication publication) {
		this.publication = publication;
	}
	
	public String toString() {
		return publication.getTitle();
	}
	
	public IPublication getPublication() {
		return publication;
	}
}
