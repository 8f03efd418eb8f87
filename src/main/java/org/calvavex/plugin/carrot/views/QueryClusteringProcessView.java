/*
 * Displays one clustering process as two linked trees in a vertical split pane. One tree lists
 * each label with the documents it groups; the other lists each document with the labels that
 * contain it. The constructor first maps the query's publications by id, then lays out the
 * components, then fills both tree models and attaches the mouse handlers. Both models look up
 * publications in that map, so it must exist before they are built. The components are created
 * lazily, once, by their getters, and observer updates leave the display unchanged.
 */
package org.calvavex.plugin.carrot.views;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterProcess;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.calvavex.plugin.carrot.views.help.DocumentMutableTreeNode;
import org.calvavex.plugin.carrot.views.help.LabelsMutableTreeNode;
import org.calvavex.plugin.carrot.views.help.QueryCluesteringProcessViewMouseAdapter;
import org.calvavex.plugin.carrot.views.help.QueryCluesteringProcessViewMouseAdapter2;
import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;

public class QueryClusteringProcessView extends JPanel implements Observer {

	private static final long serialVersionUID = 1L;
	private QueryClusteringProcessesDatatype clusteringProcess;
	private JSplitPane jSplitPaneLabels;
	private JPanel jPanelLabelsDocs;
	private JScrollPane jScrollPaneDocsLabels;
	private JTree jTreeLabelsDocs;
	private JTree jTreeDocsLabels;
	private JPanel jPanelDocsClusters;
	private JScrollPane jScrollPaneLabelsDocs;
	private Map<Long, IPublication> docs;

	public QueryClusteringProcessView(QueryClusteringProcessesDatatype clusteringProcess) {
		this.clusteringProcess = clusteringProcess;
		// If loading publications fails, neither layout nor filling runs, so the panel stays empty
		// and the error goes to the platform's exception handler.
		try {
			this.docs = initDocs(clusteringProcess);
			initGUI();
			fillGUI();
		} catch (ANoteException e) {
			TreatExceptionForAIbench.treatExcepion(e);
		} 
	}

	private Map<Long, IPublication> initDocs( QueryClusteringProcessesDatatype clusteringProcess) throws ANoteException {
		Map<Long, IPublication> docs = new HashMap<Long, IPublication>();
		List<IPublication> pubs = clusteringProcess.getQueryDatype().getPublications();
		for(IPublication pub : pubs){
			// A publication whose id is already in the map replaces the earlier one.
			docs.put(pub.getId(), pub);
		}
		return docs;
	}

	private void initGUI() {
		BoxLayout thisLayout = new BoxLayout(this, BoxLayout.X_AXIS);
		this.setLayout(thisLayout);

		this.add(getJSplitPaneLabels());

	}
	
	private void fillGUI()  {
		
		getJTreeLabelsDocs().setModel(getJtreeLabelsModel());
		getJTreeDocsLabels().setModel(getJtreeDocumentsLabelModel());
		// Handlers are attached only after the real models are set; the document tree's handler
		// gets the query, and the label tree's handler gets the whole clustering result.
		getJTreeDocsLabels().addMouseListener(new QueryCluesteringProcessViewMouseAdapter2(clusteringProcess.getQueryDatype(), jTreeDocsLabels));
		getJTreeLabelsDocs().addMouseListener(new QueryCluesteringProcessViewMouseAdapter(clusteringProcess, jTreeLabelsDocs));

	}
	
	private JSplitPane getJSplitPaneLabels() {
		if(jSplitPaneLabels == null) {
			jSplitPaneLabels = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
			// A weight of 0.5 shares extra height equally between the two halves.
			jSplitPaneLabels.setResizeWeight(0.5);
			// The bottom half holds the document-to-labels tree and the top half holds the
			// label-to-documents tree.
			jSplitPaneLabels.add(jPanelLabelsDocs(),"bottom");
			jSplitPaneLabels.add(jPanelDocsLAbels(),"top");
		}
		return jSplitPaneLabels;
	}
	
	private JPanel jPanelDocsLAbels() {
		GridLayout jPanelDocsClustersLayout;
		if(jPanelDocsClusters == null) {
			jPanelDocsClusters = new JPanel();
			// A one-by-one grid makes the scroll pane fill the titled panel, with 5-pixel gaps.
			jPanelDocsClustersLayout = new GridLayout(1, 1);
			jPanelDocsClustersLayout.setColumns(1);
			jPanelDocsClustersLayout.setHgap(5);
			jPanelDocsClustersLayout.setVgap(5);
			jPanelDocsClusters.setLayout(jPanelDocsClustersLayout);
			jPanelDocsClusters.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.view.labelsdocuments")));
			jPanelDocsClusters.add(getJScrollPaneLabelsDocs());
		}
		return jPanelDocsClusters;
	}
	
	private JScrollPane getJScrollPaneLabelsDocs() {
		if(jScrollPaneLabelsDocs == null) {
			jScrollPaneLabelsDocs = new JScrollPane();
			jScrollPaneLabelsDocs.setViewportView(getJTreeLabelsDocs());
		}
		return jScrollPaneLabelsDocs;
	}
	
	private JPanel jPanelLabelsDocs() {
		GridLayout jPanelClustersDocsLayout;
		if(jPanelLabelsDocs == null) {
			jPanelLabelsDocs = new JPanel();
			jPanelClustersDocsLayout = new GridLayout(1, 1);
			jPanelClustersDocsLayout.setColumns(1);
			jPanelClustersDocsLayout.setHgap(5);
			jPanelClustersDocsLayout.setVgap(5);
			jPanelLabelsDocs.setLayout(jPanelClustersDocsLayout);
			jPanelLabelsDocs.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.view.documentlabels")));
			jPanelLabelsDocs.add(getJScrollPaneDocsLabels());
		}
		return jPanelLabelsDocs;
	}
	
	private JScrollPane getJScrollPaneDocsLabels() {
		if(jScrollPaneDocsLabels == null) {
			jScrollPaneDocsLabels = new JScrollPane();
			jScrollPaneDocsLabels.setViewportView(getJTreeDocsLabels());
		}
		return jScrollPaneDocsLabels;
	}
	
	private JTree getJTreeLabelsDocs() {
		if(jTreeLabelsDocs == null) {
			jTreeLabelsDocs = new JTree();
			// Starts with a root-less model, which shows nothing, until fillGUI replaces it.
			jTreeLabelsDocs.setModel(new DefaultTreeModel(null));
		}
		return jTreeLabelsDocs;
	}
	
	private JTree getJTreeDocsLabels() {
		if(jTreeDocsLabels == null) {
			jTreeDocsLabels = new JTree();
			jTreeDocsLabels.setModel(new DefaultTreeModel(null));		
		}
		return jTreeDocsLabels;
	}
	
	private DefaultTreeModel getJtreeLabelsModel() {
		// The root title is localized; each child is a label node with document nodes beneath it,
		// two levels deep.
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.labels"));

		for (IClusterLabel label : clusteringProcess.getClusterLabels()) {
			DefaultMutableTreeNode child = new LabelsMutableTreeNode(label);
			// Each label node gets one child per publication id in the label, in the label's
			// order; the publication object comes from the id map.
			for(Long docID : label.getClusterPublications()){
				IPublication doc = docs.get(docID);
				DefaultMutableTreeNode subchild = new DocumentMutableTreeNode(doc);
				child.add(subchild);
			}
			node.add(child);
		}

		DefaultTreeModel model = new DefaultTreeModel(node);

		return model;
	}
	
	private DefaultTreeModel getJtreeDocumentsLabelModel(){
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.documents"));

		Map<Long,List<IClusterLabel>> documentIDLabels = getDocumentsLabels(clusteringProcess);
		// Documents come in the hash map's iteration order, not the query's publication order;
		// each document's labels keep the order of the process's label list.
		for (long docID : documentIDLabels.keySet()) {
			IPublication doc = docs.get(docID);
			DefaultMutableTreeNode child = new DocumentMutableTreeNode(doc);
			for(IClusterLabel cl : documentIDLabels.get(docID)){
				DefaultMutableTreeNode subchild = new LabelsMutableTreeNode(cl);
				child.add(subchild);				
			}
			node.add(child);
		}
		DefaultTreeModel model = new DefaultTreeModel(node);
		return model;
	}
	
	
	/**
	 * Inverts label-to-publications into publication-to-labels. For example, label A grouping ids
	 * 1 and 2 and label B grouping id 2 give 1 mapped to [A] and 2 mapped to [A, B]. Only ids that
	 * appear in some label become keys, so a publication in no cluster gets no node.
	 */
	private Map<Long, List<IClusterLabel>> getDocumentsLabels(IClusterProcess clusterProcess) {
		Map<Long, List<IClusterLabel>> result = new HashMap<>();
		for(IClusterLabel cl :clusterProcess.getClusterLabels()){
			for(Long id : cl.getClusterPublications()){
				if(!result.containsKey(id)){
					result.put(id, new ArrayList<IClusterLabel>());
				}
				result.get(id).add(cl);
			}
		}
		return result;
	}
	
	/**
	 * Observer notifications change nothing; the trees keep the models built at construction.
	 */
	@Override
	public void update(Observable o, Object arg) {		
	}

}
