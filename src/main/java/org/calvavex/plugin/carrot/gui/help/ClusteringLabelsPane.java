/*
 * Shows the cluster labels of one clustering process as a read-only, one-level tree inside a
 * scroll pane. The constructor stores the process and then builds the components. The tree model
 * is read from the process only at that point, so labels added later do not appear.
 */
package org.calvavex.plugin.carrot.gui.help;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterProcess;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ClusteringLabelsPane extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTree jTreeLabels;
	private JScrollPane jScrollPaneLabels;
	private IClusterProcess clustering;
	
	/**
	 * The process must be set before initGUI runs, because building the tree model reads its
	 * labels.
	 */
	public ClusteringLabelsPane(IClusterProcess clustering) {
		this.clustering = clustering;
		initGUI();
	}
	
	private void initGUI() {
		BoxLayout thisLayout = new BoxLayout(this, BoxLayout.X_AXIS);
		this.setLayout(thisLayout);
		
		this.add(getJScrollPaneLabels());

	}
	
	private DefaultTreeModel getJtreeLabelsModel() {
		// The root shows a localized title; each child wraps one label, and the tree displays
		// whatever that label's toString returns.
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.labels"));

		for (IClusterLabel label : clustering.getClusterLabels()) {
			DefaultMutableTreeNode child = new DefaultMutableTreeNode(label);
			node.add(child);
			
		}

		DefaultTreeModel model = new DefaultTreeModel(node);

		return model;
	}
	
	private JScrollPane getJScrollPaneLabels() {
		if(jScrollPaneLabels == null) {
			jScrollPaneLabels = new JScrollPane();
			jScrollPaneLabels.setViewportView(getJTreeLabels());
		}
		return jScrollPaneLabels;
	}
	
	private JTree getJTreeLabels() {
		if(jTreeLabels == null) {
			jTreeLabels = new JTree();
			jTreeLabels.setModel(getJtreeLabelsModel());
		}
		return jTreeLabels;
	}
	
}
