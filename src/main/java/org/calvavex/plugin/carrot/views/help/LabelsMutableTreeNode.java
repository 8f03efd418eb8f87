/*
 * Wraps a cluster label as a Swing tree node; the tree shows the label's own string form, and
 * mouse handlers read the label back through getLabel.
 */
package org.calvavex.plugin.carrot.views.help;

import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;

import javax.swing.tree.DefaultMutableTreeNode;

public class LabelsMutableTreeNode extends DefaultMutableTreeNode {
	
	private static final long serialVersionUID = 1L;
	private IClusterLabel label;
	
	public LabelsMutableTreeNode(IClusterLabel label) {
		this.label = label;
	}
	
	public String toString() {
		return label.toString();
	}
	
	public IClusterLabel getLabel() {
		return label;
	}
}
