/*
 * Builds a read-only Swing panel that shows a manual-curation report for a relation-extraction
 * schema in three tabs: general information, annotations changed and annotations missing. The
 * constructor first lays out every component with empty placeholder models through initGUI and its
 * null-checked getters, and then fillGUI replaces those models with ones built from the report, so
 * the two calls must run in that order. The general tab shows the two schemas in single-item combo
 * boxes, three summary values in non-editable text fields and a table of log-type counts. Both
 * trees hang annotation logs under one node per document, looked up by ID in the based schema's
 * corpus, and add a notes child under any log whose notes are not empty.
 */
package org.calvavex.plugin.corpora.gui.help;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.utils.Utils;
import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.core.report.processes.manualcuration.IRESchemaWithManualCurationReport;
import com.silicolife.textmining.core.interfaces.process.IE.IIEProcess;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import org.calvavex.plugin.corpora.gui.help.log.AnnotationLogNodeNotes;
import org.calvavex.plugin.corpora.gui.help.treenodes.LogDocumentNode;
import org.calvavex.plugin.corpora.gui.help.treenodes.MissingAnnoationNode;
import org.calvavex.plugin.corpora.gui.help.treerenders.AnnotationsLogTreeCellRenderer;

/**
 * Keeps each widget in a field so that fillGUI can reach it after initGUI has placed it; most
 * fields are created once by a getter that checks for null first.
 */
public class REManualCurationReportPane extends javax.swing.JPanel {

	private static final long serialVersionUID = 1L;
	private JTabbedPane jTabbedPaneReport;
	private JPanel jPanelGenralInformationPane;
	/**
	 * Displays the based schema as the single element of its model rather than offering a choice.
	 */
	private JComboBox<IIEProcess> jComboBoxRESchemaBased;
	/**
	 * Shows the missing-annotations tree; it holds an empty placeholder model until fillGUI gives
	 * it a built one.
	 */
	private JTree jTreeAnnotationsMissing;
	private JPanel jPanelAnnotationMissing;
	private JTree jTreeAnnoationChanged;
	private JPanel jPanelAnnotationChanged;
	/**
	 * Shows one row per annotation log type with its occurrence count.
	 */
	private JTable jTableAnnotationTypes;
	private JScrollPane jScrollPaneAnnotationTypes;
	private JTextField jTextFieldDuration;
	private JLabel jLabelDuration;
	private JTextField jTextFieldFails;
	private JComboBox<IIEProcess> jComboBoxSchemaWithManualCurationAnnotation;
	private JLabel jLabelFails;
	private JTextField jTextFieldChanges;
	private JLabel jLabelChangesAplplied;
	private JPanel jPanelRESchemaWithManualAnnotations;
	private JPanel jPanelRESchemaBased;
	private JPanel jPanelAnnotaionTypes;
	private JPanel jPanelChangesFailAndTime;
	private JPanel jPanelProcesses;
	/**
	 * Scroll pane around the missing-annotations tree, created by jScroolPaneAnnotationMissing.
	 */
	private JScrollPane jScroollPane;
	private JScrollPane jScroollPaneTreeAnnotationsChanged;

	/**
	 * Passes on ANoteException from fillGUI, which raises it while building the trees. initGUI
	 * must come first because fillGUI calls setModel on fields that only the getters create; in
	 * the other order those fields would still be null.
	 */
	public REManualCurationReportPane(IRESchemaWithManualCurationReport report) throws ANoteException{
		initGUI();
		fillGUI(report);
	}

	/**
	 * Each setModel call replaces a placeholder model from the lazy getters. The trees keep the
	 * cell renderer set in their getters, because only the model changes.
	 */
	private void fillGUI(IRESchemaWithManualCurationReport report) throws ANoteException {
		jComboBoxRESchemaBased.setModel(getBasedModel(report));
		jComboBoxSchemaWithManualCurationAnnotation.setModel(getSchemaWithAnnoptationsModel(report));
		jTextFieldChanges.setText(String.valueOf(report.getChanges()));
		jTextFieldFails.setText(String.valueOf(report.getNumberOfFails()));
		jTextFieldDuration.setText(Utils.convertTimeToString(report.getTime()));
		// Swaps out the empty header-only model from getJTableAnnotationTypes, so the column headers must stay
		// the same in both places.
		jTableAnnotationTypes.setModel(getAnnoationTypesMode(report));
		jTreeAnnoationChanged.setModel(getAnnoationChangeModel(report));
		jTreeAnnotationsMissing.setModel(getAnnoationMissingModel(report));
		
		
	}

	/**
	 * Builds the levels root, document, category, log and notes. Documents appear in the order
	 * that getDocumentIDsWithMissingAnnotation iterates them. Each document gets up to three
	 * category nodes, in the fixed order general missing, missing for want of entities, and
	 * missing but already marked. For example, a document found only in the first and third maps
	 * gets two category children.
	 */
	private TreeModel getAnnoationMissingModel(IRESchemaWithManualCurationReport report) throws ANoteException {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.log"));
		DefaultTreeModel model = new DefaultTreeModel(root);
		// A document ID listed here but absent from all three event maps still gets a document
		// node with no children.
		for(long documentID:report.getDocumentIDsWithMissingAnnotation()){
			// Looks the document up in the based schema's corpus, not the curation schema's; this
			// lookup is where ANoteException arises while the tree is built.
			IPublication document = report.getBasedRESchema().getCorpus().getArticlesCorpus().getDocument(documentID);
			DefaultMutableTreeNode documentNode = new DefaultMutableTreeNode(new LogDocumentNode(document));
			root.add(documentNode);
			putGeneralMissingEvents(report, documentID, documentNode);
			putMissingEntities(report, documentID, documentNode);
			putMissingAlreadyAnootated(report, documentID, documentNode);
		}
		return model;
	}

	/**
	 * Adds a category node only when the map has an entry for documentID. Its logs go in the
	 * list's own iteration order, unlike the changed tree, which sorts them.
	 */
	private void putMissingAlreadyAnootated(IRESchemaWithManualCurationReport report, long documentID, DefaultMutableTreeNode documentNode) {
		if(report.getEventsMissingAlreadyAnnotated().containsKey(documentID)){
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(new MissingAnnoationNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.operation.applymanualcurationtonreschema.report.missingalreadymarked")));
			documentNode.add(missngNode);
			for( IAnnotationLog log:report.getEventsMissingAlreadyAnnotated().get(documentID)){
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				// Adds a notes child only when the notes are not empty, so logs without notes
				// appear as leaves.
				if(!log.getNotes().isEmpty()){
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * Has the same shape as the other two put methods but reads getEventsMissingByEntitiesMissing.
	 * The three differ only in the map and the label key, so any change to the node layout has to
	 * be made in all three.
	 */
	private void putMissingEntities(IRESchemaWithManualCurationReport report, long documentID, DefaultMutableTreeNode documentNode) {
		if(report.getEventsMissingByEntitiesMissing().containsKey(documentID)){
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(new MissingAnnoationNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.operation.applymanualcurationtonreschema.report.missingmnoentities")));
			documentNode.add(missngNode);
			for( IAnnotationLog log:report.getEventsMissingByEntitiesMissing().get(documentID)){
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if(!log.getNotes().isEmpty()){
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * getAnnoationMissingModel calls this first for each document, so its category sits above the
	 * other two under the document node.
	 */
	private void putGeneralMissingEvents(IRESchemaWithManualCurationReport report, long documentID,
			DefaultMutableTreeNode documentNode) {
		if(report.getEventsMissing().containsKey(documentID)){
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(new MissingAnnoationNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.missing")));
			documentNode.add(missngNode);
			for( IAnnotationLog log:report.getEventsMissing().get(documentID)){
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if(!log.getNotes().isEmpty()){
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * Builds the levels root, document, log and notes, with no category level, unlike the missing
	 * tree. Documents follow the iteration order of getDocumentIDsWithAnnotationChanged.
	 */
	private TreeModel getAnnoationChangeModel(IRESchemaWithManualCurationReport report) throws ANoteException {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.log"));
		DefaultTreeModel model = new DefaultTreeModel(root);
		for(long documentID:report.getDocumentIDsWithAnnotationChanged()){
			IPublication document = report.getBasedRESchema().getCorpus().getArticlesCorpus().getDocument(documentID);
			DefaultMutableTreeNode documentNode = new DefaultMutableTreeNode(new LogDocumentNode(document));
			root.add(documentNode);
			// Copies the logs into a TreeSet so that they appear in their natural order. A TreeSet
			// without a comparator needs the elements to be comparable, and it keeps only one of
			// any logs that compare as equal.
			SortedSet<IAnnotationLog> logs = new TreeSet<IAnnotationLog>();
			// A document listed as changed but missing from the map gets an empty set, and so a
			// node with no children.
			if(report.getEventsChanged().containsKey(documentID)){
				logs.addAll(report.getEventsChanged().get(documentID));
			}
			for( IAnnotationLog log:logs){
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if(!log.getNotes().isEmpty()){
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				documentNode.add(node);
			}
		}
		return model;
	}

	/**
	 * DefaultComboBoxModel selects the first element added, so the single schema shows as the
	 * box's current item with no further call.
	 */
	private ComboBoxModel<IIEProcess> getBasedModel(IRESchemaWithManualCurationReport report) {
		DefaultComboBoxModel<IIEProcess> model = new DefaultComboBoxModel<IIEProcess>();
		model.addElement(report.getBasedRESchema());
		return model;
	}

	/**
	 * Built the same way as getBasedModel, with the schema that holds the manual-curation
	 * annotations as its only element.
	 */
	private ComboBoxModel<IIEProcess> getSchemaWithAnnoptationsModel(IRESchemaWithManualCurationReport report) {
		DefaultComboBoxModel<IIEProcess> model = new DefaultComboBoxModel<IIEProcess>();
		model.addElement(report.getRESchemaWithManualCurationAnnotations());
		return model;
	}

	/**
	 * A single GridBagLayout cell holds the tabbed pane. The constraints pass zero weights, but
	 * the layout's columnWeights and rowWeights of 0.1 override them, so the cell still takes the
	 * extra space and fill BOTH stretches the pane.
	 */
	private void initGUI() {
		GridBagLayout thisLayout = new GridBagLayout();
		// Sets the preferred size the panel asks for when it is packed into a window.
		this.setPreferredSize(new java.awt.Dimension(694, 565));
		thisLayout.rowWeights = new double[] {0.1};
		thisLayout.rowHeights = new int[] {7};
		thisLayout.columnWeights = new double[] {0.1};
		thisLayout.columnWidths = new int[] {7};
		this.setLayout(thisLayout);
		this.add(getjTabbedPaneReport(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}
	/**
	 * Adding the tabs calls the three panel getters, and these create every component that fillGUI
	 * fills, so this is where all the widget fields first get values. The tab titles are literal
	 * strings and are not looked up through LanguageProperties.
	 */
	private JTabbedPane getjTabbedPaneReport() {
		if(jTabbedPaneReport == null) {
			jTabbedPaneReport = new JTabbedPane();
			jTabbedPaneReport.addTab("General", null, getjPanelGenralInformationPane(), null);
			jTabbedPaneReport.addTab("Annotations Changed", null, getJPanelAnnotationChanged(), null);
			jTabbedPaneReport.addTab("Annotations Missing", null, getJPanelAnnotationMissing(), null);
		}
		return jTabbedPaneReport;
	}
	
	/**
	 * Lays out three rows: the schema boxes, the summary fields and the log-type table. The row
	 * weights 0.0, 0.1 and 0.6 divide the extra height, so the table row gets six parts in seven,
	 * the summary row one part and the top row none.
	 */
	private JPanel getjPanelGenralInformationPane() {
		if(jPanelGenralInformationPane == null) {
			jPanelGenralInformationPane = new JPanel();
			GridBagLayout jPanelGenralInformationPaneLayout = new GridBagLayout();
			jPanelGenralInformationPane.setLayout(jPanelGenralInformationPaneLayout);
			jPanelGenralInformationPaneLayout.rowWeights = new double[] {0.0, 0.1, 0.6};
			jPanelGenralInformationPaneLayout.rowHeights = new int[] {7, 7, 7};
			jPanelGenralInformationPaneLayout.columnWeights = new double[] {0.1};
			jPanelGenralInformationPaneLayout.columnWidths = new int[] {7};
			{
				// These panels are assigned inline rather than through getters; the outer null
				// check is what keeps them from being created more than once.
				jPanelProcesses = new JPanel();
				GridBagLayout jPanelProcessesLayout = new GridBagLayout();
				jPanelGenralInformationPane.add(jPanelProcesses, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelProcessesLayout.rowWeights = new double[] {0.1, 0.1};
				jPanelProcessesLayout.rowHeights = new int[] {7, 7};
				jPanelProcessesLayout.columnWeights = new double[] {0.1};
				jPanelProcessesLayout.columnWidths = new int[] {7};
				jPanelProcesses.setLayout(jPanelProcessesLayout);
				{
					jPanelRESchemaBased = new JPanel();
					GridBagLayout jPanelRESchemaBasedLayout = new GridBagLayout();
					jPanelProcesses.add(jPanelRESchemaBased, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					// A 3x3 grid with the combo box in the middle cell (1,1). The empty outer rows
					// and columns, each at least 7 pixels, act as margins, and the column weights
					// 0.1, 0.8 and 0.1 give the middle column 80% of the extra width.
					jPanelRESchemaBasedLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
					jPanelRESchemaBasedLayout.rowHeights = new int[] {7, 7, 7};
					jPanelRESchemaBasedLayout.columnWeights = new double[] {0.1, 0.8, 0.1};
					jPanelRESchemaBasedLayout.columnWidths = new int[] {7, 7, 7};
					jPanelRESchemaBased.setLayout(jPanelRESchemaBasedLayout);
					jPanelRESchemaBased.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.applymanualcurationtonreschema.basedreschema")));
					{
						jComboBoxRESchemaBased = new JComboBox<>();
						jPanelRESchemaBased.add(jComboBoxRESchemaBased, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					}
				}
				{
					jPanelRESchemaWithManualAnnotations = new JPanel();
					jPanelRESchemaWithManualAnnotations.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.applymanualcurationtonreschema.rewithmanualcurationevents")));
					GridBagLayout jPanelRESchemaWithManualAnnotationsLayout = new GridBagLayout();
					// Placed in row 1, under the based-schema panel; both rows weigh 0.1, so they
					// split any extra height equally.
					jPanelProcesses.add(jPanelRESchemaWithManualAnnotations, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					jPanelRESchemaWithManualAnnotationsLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
					jPanelRESchemaWithManualAnnotationsLayout.rowHeights = new int[] {7, 7, 7};
					jPanelRESchemaWithManualAnnotationsLayout.columnWeights = new double[] {0.1, 0.8, 0.1};
					jPanelRESchemaWithManualAnnotationsLayout.columnWidths = new int[] {7, 7, 7};
					jPanelRESchemaWithManualAnnotations.setLayout(jPanelRESchemaWithManualAnnotationsLayout);
					{
						jComboBoxSchemaWithManualCurationAnnotation = new JComboBox<>();
						jPanelRESchemaWithManualAnnotations.add(jComboBoxSchemaWithManualCurationAnnotation, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					}
				}
			}
			{
				jPanelChangesFailAndTime = new JPanel();
				jPanelChangesFailAndTime.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.symmary")));
				GridBagLayout jPanelChangesFailAndTimeLayout = new GridBagLayout();
				jPanelGenralInformationPane.add(jPanelChangesFailAndTime, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelChangesFailAndTimeLayout.rowWeights = new double[] {0.1};
				jPanelChangesFailAndTimeLayout.rowHeights = new int[] {7};
				// Six columns alternate label and field. The label columns weigh 0.0, so all extra
				// width goes to the three fields in equal shares, and the duration pair has
				// minimum widths of 20 instead of 7.
				jPanelChangesFailAndTimeLayout.columnWeights = new double[] {0.0, 0.1, 0.0, 0.1, 0.0, 0.1};
				jPanelChangesFailAndTimeLayout.columnWidths = new int[] {7, 7, 7, 7, 20, 20};
				jPanelChangesFailAndTime.setLayout(jPanelChangesFailAndTimeLayout);
				{
					// Each label has a left inset of 10 and each field a right inset of 10, which
					// keeps the three pairs apart.
					jPanelChangesFailAndTime.add(getJLabelChangesAplplied(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
				}
				{
					jPanelChangesFailAndTime.add(getJTextFieldChanges(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
				}
				{
					// Uses the same language key as the border of the Annotations Missing panel.
					jPanelChangesFailAndTime.add(getJLabelFails(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
				}
				{
					jPanelChangesFailAndTime.add(getJTextFieldFails(), new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
				}
				{
					// Anchored CENTER, whereas the other two labels use WEST.
					jPanelChangesFailAndTime.add(getJLabelDuration(), new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
				}
				{
					jPanelChangesFailAndTime.add(getJTextFieldDuration(), new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
				}
			}
			{
				jPanelAnnotaionTypes = new JPanel();
				// Lower row of the general tab; it holds only the scrollable log-type table, which
				// gets most of the extra height.
				jPanelAnnotaionTypes.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.manualcurationtypes")));
				GridBagLayout jPanelAnnotaionTypesLayout = new GridBagLayout();
				jPanelGenralInformationPane.add(jPanelAnnotaionTypes, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelAnnotaionTypesLayout.rowWeights = new double[] {0.1};
				jPanelAnnotaionTypesLayout.rowHeights = new int[] {7};
				jPanelAnnotaionTypesLayout.columnWeights = new double[] {0.1};
				jPanelAnnotaionTypesLayout.columnWidths = new int[] {7};
				jPanelAnnotaionTypes.setLayout(jPanelAnnotaionTypesLayout);
				{
					jPanelAnnotaionTypes.add(getJScrollPaneAnnotationTypes(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				}
			}
		}
		return jPanelGenralInformationPane;
	}
	
	/**
	 * Appends " :" to the looked-up text; the other two labels are built the same way.
	 */
	private JLabel getJLabelChangesAplplied() {
		if(jLabelChangesAplplied == null) {
			jLabelChangesAplplied = new JLabel();
			jLabelChangesAplplied.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.changes")+" :");
		}
		return jLabelChangesAplplied;
	}
	
	/**
	 * With setEditable(false) the value can still be selected and copied but not changed; the
	 * fails and duration fields are set up the same way.
	 */
	private JTextField getJTextFieldChanges() {
		if(jTextFieldChanges == null) {
			jTextFieldChanges = new JTextField();
			jTextFieldChanges.setEditable(false);
		}
		return jTextFieldChanges;
	}
	
	private JLabel getJLabelFails() {
		if(jLabelFails == null) {
			jLabelFails = new JLabel();
			jLabelFails.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.missing")+" :");
		}
		return jLabelFails;
	}
	
	private JTextField getJTextFieldFails() {
		if(jTextFieldFails == null) {
			jTextFieldFails = new JTextField();
			jTextFieldFails.setEditable(false);
		}
		return jTextFieldFails;
	}
	
	private JLabel getJLabelDuration() {
		if(jLabelDuration == null) {
			jLabelDuration = new JLabel();
			jLabelDuration.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.duration")+" :");
		}
		return jLabelDuration;
	}
	
	private JTextField getJTextFieldDuration() {
		if(jTextFieldDuration == null) {
			jTextFieldDuration = new JTextField();
			jTextFieldDuration.setEditable(false);
		}
		return jTextFieldDuration;
	}
	
	/**
	 * Adds one row per key of the occurrence map, in the map's key iteration order. For example, a
	 * map {A=3, B=1} gives the rows [A, 3] and [B, 1]. Reusing the single data array is harmless
	 * because addRow copies its values into a new row.
	 */
	private TableModel getAnnoationTypesMode(IRESchemaWithManualCurationReport report) {
		DefaultTableModel jTableAnnoationsTypesModel = new DefaultTableModel();
		// These headers must match the ones in getJTableAnnotationTypes so the table looks the same before and
		// after fillGUI.
		String[] columns = {LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationtype"),LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationscount")};
		jTableAnnoationsTypesModel.setColumnIdentifiers(columns);
		Object[] data = new Object[2];
		for(AnnotationLogTypeEnum annotType :report.getAnnotationLogTypeNumberOFOccurences().keySet()){
			data[0] = annotType;
			data[1] = report.getAnnotationLogTypeNumberOFOccurences().get(annotType);
			jTableAnnoationsTypesModel.addRow(data);
		}
		return jTableAnnoationsTypesModel;
	}
	
	/**
	 * Wraps the table so that long lists of log types scroll inside the types panel.
	 */
	private JScrollPane getJScrollPaneAnnotationTypes() {
		if(jScrollPaneAnnotationTypes == null) {
			jScrollPaneAnnotationTypes = new JScrollPane();
			jScrollPaneAnnotationTypes.setViewportView(getJTableAnnotationTypes());
		}
		return jScrollPaneAnnotationTypes;
	}
	
	/**
	 * Gives the table a model with headers only, so that it shows its columns before fillGUI sets
	 * the filled model.
	 */
	private JTable getJTableAnnotationTypes() {
		if(jTableAnnotationTypes == null) {
			jTableAnnotationTypes = new JTable();
			DefaultTableModel jTableAnnoationsTypesModel = new DefaultTableModel();
			String[] columns = {LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationtype"),LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationscount")};
			jTableAnnoationsTypesModel.setColumnIdentifiers(columns);
			jTableAnnotationTypes.setModel(jTableAnnoationsTypesModel);
		}
		return jTableAnnotationTypes;
	}
	
	/**
	 * The only public getter. It returns the panel that already sits in the tabbed pane, and a
	 * Swing component has only one parent, so adding it to another container moves it out of the
	 * tab.
	 */
	public JPanel getJPanelAnnotationChanged() {
		if(jPanelAnnotationChanged == null) {
			jPanelAnnotationChanged = new JPanel();
			jPanelAnnotationChanged.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.changes")));
			GridBagLayout jPanelAnnotationChangedLayout = new GridBagLayout();
			jPanelAnnotationChangedLayout.rowWeights = new double[] {0.1};
			jPanelAnnotationChangedLayout.rowHeights = new int[] {7};
			jPanelAnnotationChangedLayout.columnWeights = new double[] {0.1};
			jPanelAnnotationChangedLayout.columnWidths = new int[] {7};
			jPanelAnnotationChanged.setLayout(jPanelAnnotationChangedLayout);
			jPanelAnnotationChanged.add(getJScrollTreeAnnotationsChanged(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		return jPanelAnnotationChanged;
	}
	
	/**
	 * Creates the scroll pane once and puts the changed-annotations tree in its viewport.
	 */
	private JScrollPane getJScrollTreeAnnotationsChanged() {
		if(jScroollPaneTreeAnnotationsChanged == null) {
			jScroollPaneTreeAnnotationsChanged = new JScrollPane();
			jScroollPaneTreeAnnotationsChanged.setViewportView(getJTreeAnnoationChanged());
		}
		return jScroollPaneTreeAnnotationsChanged;
	}
	
	/**
	 * Starts with a DefaultTreeModel whose root is null, so the tree shows nothing until fillGUI
	 * sets the built model; the renderer set here stays after that swap.
	 */
	private JTree getJTreeAnnoationChanged() {
		if(jTreeAnnoationChanged == null) {
			jTreeAnnoationChanged = new JTree();
			DefaultTreeModel model = new DefaultTreeModel(null);
			jTreeAnnoationChanged.setModel(model);
			jTreeAnnoationChanged.setCellRenderer(new AnnotationsLogTreeCellRenderer());
		}
		return jTreeAnnoationChanged;
	}
	
	/**
	 * Built like the changed panel: one weighted cell, filled BOTH, holding the scrollable
	 * missing-annotations tree under a titled border.
	 */
	private JPanel getJPanelAnnotationMissing() {
		if(jPanelAnnotationMissing == null) {
			jPanelAnnotationMissing = new JPanel();
			GridBagLayout jPanelAnnotationMissingLayout = new GridBagLayout();
			jPanelAnnotationMissing.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.missing")));
			jPanelAnnotationMissingLayout.rowWeights = new double[] {0.1};
			jPanelAnnotationMissingLayout.rowHeights = new int[] {7};
			jPanelAnnotationMissingLayout.columnWeights = new double[] {0.1};
			jPanelAnnotationMissingLayout.columnWidths = new int[] {7};
			jPanelAnnotationMissing.setLayout(jPanelAnnotationMissingLayout);
			jPanelAnnotationMissing.add(jScroolPaneAnnotationMissing(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		return jPanelAnnotationMissing;
	}
	
	/**
	 * Creates the scroll pane once and puts the missing-annotations tree in its viewport.
	 */
	private JScrollPane jScroolPaneAnnotationMissing() {
		if(jScroollPane == null) {
			jScroollPane = new JScrollPane();
			jScroollPane.setViewportView(getJTreeAnnotationsMissing());
		}
		return jScroollPane;
	}
	
	/**
	 * Uses the same renderer class as the changed tree, so it draws the document, category, log
	 * and notes nodes of both trees.
	 */
	private JTree getJTreeAnnotationsMissing() {
		if(jTreeAnnotationsMissing == null) {
			jTreeAnnotationsMissing = new JTree();
			DefaultTreeModel model = new DefaultTreeModel(null);
			jTreeAnnotationsMissing.setModel(model);
			jTreeAnnotationsMissing.setCellRenderer(new AnnotationsLogTreeCellRenderer());
		}
		return jTreeAnnotationsMissing;
	}

}
