/*
 * Shows the report of applying manual curation to a NER schema as a Swing panel with three tabs:
 * general figures, a tree of annotation changes, and a tree of annotations that could not be
 * applied. The constructor first builds every widget through lazy getters, each of which creates
 * its component once and caches it in a field. Only then does it fill those widgets from the
 * report, reaching them through the same fields. Both trees are rebuilt from per-document maps in
 * the report. Each document node is looked up in the corpus of the based schema, and each log gets
 * a child node for its notes when it has any.
 */
package org.calvavex.plugin.corpora.gui.help;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.utils.Utils;
import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.core.report.processes.manualcuration.INERSchemaWithManualCurationReport;
import com.silicolife.textmining.core.interfaces.process.IE.IIEProcess;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Set;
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
 * Keeps no reference to the report after construction; all report data ends up in the widget
 * models set by fillGUI.
 */
public class NERManualCurationReportPane extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Created by getjTabbedPaneReport and added by initGUI as the only child of this panel.
	 */
	private JTabbedPane jTabbedPaneReport;

	private JPanel jPanelGenralInformationPane;
	/**
	 * Both process combo boxes get a one-element model in fillGUI, so each shows a single process
	 * rather than offering a choice.
	 */
	private JComboBox<IIEProcess> jComboBoxNERSchemaBased;
	/**
	 * Both trees start with a null-root model and receive the models built from the report in
	 * fillGUI.
	 */
	private JTree jTreeAnnotationsMissing;
	private JPanel jPanelAnnotationMissing;
	private JTree jTreeAnnoationChanged;
	private JPanel jPanelAnnotationChanged;
	private JTable jTableAnnotationTypes;
	private JScrollPane jScrollPaneAnnotationTypes;
	/**
	 * The three summary text fields are made non-editable in their getters and written once by
	 * fillGUI.
	 */
	private JTextField jTextFieldDuration;
	private JLabel jLabelDuration;
	private JTextField jTextFieldFails;
	private JComboBox<IIEProcess> jComboBoxSchemaWithManualCurationAnnotation;
	private JLabel jLabelFails;
	private JTextField jTextFieldChanges;
	private JLabel jLabelChangesAplplied;
	private JPanel jPanelNERSchemaWithManualAnnotations;
	private JPanel jPanelNERSchemaBased;
	private JPanel jPanelAnnotaionTypes;
	private JPanel jPanelChangesFailAndTime;
	private JPanel jPanelProcesses;

	/**
	 * initGUI must run before fillGUI. The fields that fillGUI writes to stay null until the
	 * getters called from initGUI create them, so swapping the two calls would throw
	 * NullPointerException. An ANoteException raised while documents are fetched propagates, and
	 * no panel is constructed.
	 */
	public NERManualCurationReportPane(INERSchemaWithManualCurationReport report) throws ANoteException {
		initGUI();
		fillGUI(report);
	}

	/**
	 * Pushes report values into the widgets built by initGUI, giving each widget a fresh model;
	 * the placeholder models set up in the getters are discarded. Counts are shown as plain
	 * decimal text, so 12 changes become "12". The fails count goes into the field labelled with
	 * the localized "missing" text.
	 */
	private void fillGUI(INERSchemaWithManualCurationReport report) throws ANoteException {
		jComboBoxNERSchemaBased.setModel(getBasedModel(report));
		jComboBoxSchemaWithManualCurationAnnotation.setModel(getSchemaWithAnnoptationsModel(report));
		jTextFieldChanges.setText(String.valueOf(report.getChanges()));
		jTextFieldFails.setText(String.valueOf(report.getNumberOfFails()));
		// The report time is turned into display text by Utils.convertTimeToString, and the result
		// is shown as is.
		jTextFieldDuration.setText(Utils.convertTimeToString(report.getTime()));
		jTableAnnotationTypes.setModel(getAnnoationTypesMode(report));
		jTreeAnnoationChanged.setModel(getAnnoationChangeModel(report));
		jTreeAnnotationsMissing.setModel(getAnnoationMissingModel(report));
	}

	/**
	 * Builds a tree of root, then document, then missing category, then log, then notes. Documents
	 * follow the iteration order of getDocumentIDsWithMissingAnnotation. Each ID is resolved
	 * against the articles of the based schema's corpus, and that lookup is where ANoteException
	 * can arise.
	 */
	private TreeModel getAnnoationMissingModel(INERSchemaWithManualCurationReport report)
			throws ANoteException {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(
				LanguageProperties.getLanguageStream("pt.uminho.anote2.general.log"));
		// Nodes are added directly to the DefaultMutableTreeNode objects without model events;
		// this works because the model is attached to the tree only after it is complete.
		DefaultTreeModel model = new DefaultTreeModel(root);
		for (long documentID : report.getDocumentIDsWithMissingAnnotation()) {
			IPublication document = report.getBasedNERSchema().getCorpus().getArticlesCorpus()
					.getDocument(documentID);
			DefaultMutableTreeNode documentNode = new DefaultMutableTreeNode(new LogDocumentNode(document));
			root.add(documentNode);
			// Categories are added in a fixed order: null entity, ID, class, position, then
			// position conflict. A category appears only when its map has an entry for this
			// document, so a listed document that has no entry in any of the five maps shows as a
			// leaf.
			putMissingEntities(report, documentID, documentNode);
			puttingmissingID(report, documentID, documentNode);
			puttingmissingclasses(report, documentID, documentNode);
			putMissingPosition(report, documentID, documentNode);
			putMissingConflitPosition(report, documentID, documentNode);
		}
		return model;
	}

	/**
	 * Adds the position-conflict category under the document. All five category methods share the
	 * same shape: a header node wrapping a localized title in MissingAnnoationNode, one child per
	 * log in the order of the report's collection, and a notes child only for logs whose notes are
	 * not empty.
	 */
	private void putMissingConflitPosition(INERSchemaWithManualCurationReport report, long documentID,
			DefaultMutableTreeNode documentNode) {
		// get is called only after containsKey confirms the document, so a document without
		// conflicts gets no header node at all.
		if (report.getMissingConflitAnnotation().containsKey(documentID)) {
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(
					new MissingAnnoationNode(LanguageProperties.getLanguageStream(
							"pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.missingpositionconflit")));
			documentNode.add(missngNode);

			for (IAnnotationLog log : report.getMissingConflitAnnotation().get(documentID)) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				// getNotes must return a non-null value, because isEmpty is called on it; a log
				// with empty notes stays a leaf.
				if (!log.getNotes().isEmpty()) {
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(
							new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * Adds the category for logs whose position found no match, using the same header, log and
	 * notes layout as putMissingConflitPosition.
	 */
	private void putMissingPosition(INERSchemaWithManualCurationReport report, long documentID,
			DefaultMutableTreeNode documentNode) {
		if (report.getMissingbyNoMactingPOsition().containsKey(documentID)) {
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(
					new MissingAnnoationNode(LanguageProperties.getLanguageStream(
							"pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.missingnomacthingposition")));
			documentNode.add(missngNode);

			for (IAnnotationLog log : report.getMissingbyNoMactingPOsition().get(documentID)) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if (!log.getNotes().isEmpty()) {
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(
							new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * Adds the category for logs that found no match by class, using the same node layout as the
	 * other category methods.
	 */
	private void puttingmissingclasses(INERSchemaWithManualCurationReport report, long documentID,
			DefaultMutableTreeNode documentNode) {
		if (report.getMissingbyNoMactingByClass().containsKey(documentID)) {
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(
					new MissingAnnoationNode(LanguageProperties.getLanguageStream(
							"pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.missingnomacthingclasses")));
			documentNode.add(missngNode);

			for (IAnnotationLog log : report.getMissingbyNoMactingByClass().get(documentID)) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if (!log.getNotes().isEmpty()) {
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(
							new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * Adds the category for logs with no matching annotation ID, using the same node layout as the
	 * other category methods.
	 */
	private void puttingmissingID(INERSchemaWithManualCurationReport report, long documentID,
			DefaultMutableTreeNode documentNode) {
		if (report.getMissingbyID().containsKey(documentID)) {
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(
					new MissingAnnoationNode(LanguageProperties.getLanguageStream(
							"pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.missingnoannaotionid")));
			documentNode.add(missngNode);

			for (IAnnotationLog log : report.getMissingbyID().get(documentID)) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if (!log.getNotes().isEmpty()) {
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(
							new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * Adds the null-entity category; getAnnoationMissingModel calls it first, so this category
	 * comes first under each document that has it.
	 */
	private void putMissingEntities(INERSchemaWithManualCurationReport report, long documentID,
			DefaultMutableTreeNode documentNode) {
		if (report.getMissingbyEntityNull().containsKey(documentID)) {
			DefaultMutableTreeNode missngNode = new DefaultMutableTreeNode(
					new MissingAnnoationNode(LanguageProperties.getLanguageStream(
							"pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.missingbyenetitynull")));
			documentNode.add(missngNode);

			for (IAnnotationLog log : report.getMissingbyEntityNull().get(documentID)) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if (!log.getNotes().isEmpty()) {
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(
							new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				missngNode.add(node);
			}
		}
	}

	/**
	 * Builds a tree of root, then document, then log, then notes for every document listed as
	 * changed. Documents are resolved through the based schema's corpus, as in the missing tree. A
	 * document listed with no entries in the three change maps shows as a leaf.
	 */
	private TreeModel getAnnoationChangeModel(INERSchemaWithManualCurationReport report)
			throws ANoteException {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(
				LanguageProperties.getLanguageStream("pt.uminho.anote2.general.log"));
		DefaultTreeModel model = new DefaultTreeModel(root);
		for (long documentID : report.getDocumentIDsWithAnnotationChanged()) {
			IPublication document = report.getBasedNERSchema().getCorpus().getArticlesCorpus()
					.getDocument(documentID);
			DefaultMutableTreeNode documentNode = new DefaultMutableTreeNode(new LogDocumentNode(document));
			root.add(documentNode);
			// Added, edited and removed logs are merged into one TreeSet, so they appear
			// interleaved in the logs' natural ordering rather than grouped by kind. This needs
			// mutually comparable log objects, and logs that compare as equal are kept only once.
			// Example: added logs A and C plus edited log B, with A < B < C, give the children A,
			// B, C.
			SortedSet<IAnnotationLog> logs = new TreeSet<>();
			// Any of the three maps may lack this document; a change kind that is absent simply
			// contributes nothing to the merged set.
			if (report.getAnnnotationAddedchanges().containsKey(documentID)) {
				logs.addAll(report.getAnnnotationAddedchanges().get(documentID));
			}
			if (report.getAnnnotationEditchanges().containsKey(documentID)) {
				logs.addAll(report.getAnnnotationEditchanges().get(documentID));
			}
			if (report.getAnnnotationRemovechanges().containsKey(documentID)) {
				logs.addAll(report.getAnnnotationRemovechanges().get(documentID));
			}
			for (IAnnotationLog log : logs) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(log);
				if (!log.getNotes().isEmpty()) {
					DefaultMutableTreeNode subnnode = new DefaultMutableTreeNode(
							new AnnotationLogNodeNotes(log.getNotes()));
					node.add(subnnode);
				}
				documentNode.add(node);
			}
		}
		return model;
	}

	/**
	 * Wraps the based schema in a one-element model. DefaultComboBoxModel selects the first
	 * element added to an empty model, so the combo shows the schema without any user action.
	 */
	private ComboBoxModel<IIEProcess> getBasedModel(INERSchemaWithManualCurationReport report) {
		DefaultComboBoxModel<IIEProcess> model = new DefaultComboBoxModel<>();
		model.addElement(report.getBasedNERSchema());
		return model;
	}

	/**
	 * Same as getBasedModel, but for the schema that holds the manual curation annotations.
	 */
	private ComboBoxModel<IIEProcess> getSchemaWithAnnoptationsModel(
			INERSchemaWithManualCurationReport report) {
		DefaultComboBoxModel<IIEProcess> model = new DefaultComboBoxModel<>();
		model.addElement(report.getNERSchemaWithManualCurationAnnotations());
		return model;
	}

	/**
	 * Gives this panel a one-cell GridBag grid with weight 0.1 in both directions. The constraint
	 * passed with the tabbed pane has weights 0, so the layout arrays decide the growth, and fill
	 * BOTH lets the tabs take all the space.
	 */
	private void initGUI() {
		GridBagLayout thisLayout = new GridBagLayout();
		// Preferred size is only a hint, used by whatever container or window lays out this panel.
		this.setPreferredSize(new Dimension(694, 565));
		thisLayout.rowWeights = new double[] { 0.1 };
		thisLayout.rowHeights = new int[] { 7 };
		thisLayout.columnWeights = new double[] { 0.1 };
		thisLayout.columnWidths = new int[] { 7 };
		this.setLayout(thisLayout);
		this.add(getjTabbedPaneReport(),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
	}
	
	/**
	 * Creates the tabs on the first call and returns the cached pane afterwards. The tab order is
	 * General, Annotations Changed, Annotations Missing, and each tab's content comes from its own
	 * lazy getter.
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
	 * Stacks three rows: the two process combos, the summary line and the annotation types table.
	 * Row weights 0, 0.1 and 0.6 split the extra height; with 70 spare pixels the rows gain 0, 10
	 * and 60. The table therefore grows most, while the process row keeps its preferred height.
	 */
	private JPanel getjPanelGenralInformationPane() {
		if(jPanelGenralInformationPane == null) {
			jPanelGenralInformationPane = new JPanel();
			GridBagLayout jPanelGenralInformationPaneLayout = new GridBagLayout();
			jPanelGenralInformationPaneLayout.rowWeights = new double[] {0, 0.1, 0.6};
			jPanelGenralInformationPaneLayout.rowHeights = new int[] {7, 7, 7};
			jPanelGenralInformationPaneLayout.columnWeights = new double[] {0.1};
			jPanelGenralInformationPaneLayout.columnWidths = new int[] {7};
			jPanelGenralInformationPane.setLayout(jPanelGenralInformationPaneLayout);
			{
				// The processes block puts the based schema in row 0 above the curated schema in
				// row 1, each inside its own titled border.
				jPanelProcesses = new JPanel();
				GridBagLayout jPanelProcessesLayout = new GridBagLayout();
				jPanelGenralInformationPane.add(jPanelProcesses, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelProcessesLayout.rowWeights = new double[] {0.1, 0.1};
				jPanelProcessesLayout.rowHeights = new int[] {7, 7};
				jPanelProcessesLayout.columnWeights = new double[] {0.1};
				jPanelProcessesLayout.columnWidths = new int[] {7};
				jPanelProcesses.setLayout(jPanelProcessesLayout);
				{
					jPanelNERSchemaBased = new JPanel();
					GridBagLayout jPanelNERSchemaBasedLayout = new GridBagLayout();
					jPanelProcesses.add(jPanelNERSchemaBased, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					jPanelNERSchemaBasedLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
					jPanelNERSchemaBasedLayout.rowHeights = new int[] {7, 7, 7};
					// Columns weighted 0.1, 0.8 and 0.1 surround the combo at cell (1,1). Of 100
					// spare pixels the combo column gets 80, leaving 10 on each side as margin.
					jPanelNERSchemaBasedLayout.columnWeights = new double[] {0.1, 0.8, 0.1};
					jPanelNERSchemaBasedLayout.columnWidths = new int[] {7, 7, 7};
					jPanelNERSchemaBased.setLayout(jPanelNERSchemaBasedLayout);
					jPanelNERSchemaBased.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.applymanualcurationtonerschema.basednerschema")));
					{
						jComboBoxNERSchemaBased = new JComboBox<>();
						// HORIZONTAL fill widens the combo with its column while keeping its
						// natural height.
						jPanelNERSchemaBased.add(jComboBoxNERSchemaBased, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					}
				}
				{
					jPanelNERSchemaWithManualAnnotations = new JPanel();
					jPanelNERSchemaWithManualAnnotations.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.applymanualcurationtonerschema.nerwithmanualcurationentities")));
					GridBagLayout jPanelNERSchemaWithManualAnnotationsLayout = new GridBagLayout();
					jPanelProcesses.add(jPanelNERSchemaWithManualAnnotations, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					jPanelNERSchemaWithManualAnnotationsLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
					jPanelNERSchemaWithManualAnnotationsLayout.rowHeights = new int[] {7, 7, 7};
					// The same 3x3 grid as the based-schema panel, so both combos line up at the
					// same width.
					jPanelNERSchemaWithManualAnnotationsLayout.columnWeights = new double[] {0.1, 0.8, 0.1};
					jPanelNERSchemaWithManualAnnotationsLayout.columnWidths = new int[] {7, 7, 7};
					jPanelNERSchemaWithManualAnnotations.setLayout(jPanelNERSchemaWithManualAnnotationsLayout);
					{
						jComboBoxSchemaWithManualCurationAnnotation = new JComboBox<>();
						jPanelNERSchemaWithManualAnnotations.add(jComboBoxSchemaWithManualCurationAnnotation, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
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
				// The six columns alternate label and field. Only the field columns carry weight,
				// so the three text fields share extra width equally while the labels keep their
				// natural size. The last two columns have a minimum width of 20 instead of 7.
				jPanelChangesFailAndTimeLayout.columnWeights = new double[] {0, 0.1, 0, 0.1, 0, 0.1};
				jPanelChangesFailAndTimeLayout.columnWidths = new int[] {7, 7, 7, 7, 20, 20};
				jPanelChangesFailAndTime.setLayout(jPanelChangesFailAndTimeLayout);
				// Label constraints add 10 pixels before each label, and field constraints add 10
				// pixels after each field, which spaces the three pairs apart.
				jPanelChangesFailAndTime.add(getJLabelChangesAplplied(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
				jPanelChangesFailAndTime.add(getJTextFieldChanges(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
				jPanelChangesFailAndTime.add(getJLabelFails(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
				jPanelChangesFailAndTime.add(getJTextFieldFails(), new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
				jPanelChangesFailAndTime.add(getJLabelDuration(), new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
				jPanelChangesFailAndTime.add(getJTextFieldDuration(), new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
			}
			{
				jPanelAnnotaionTypes = new JPanel();
				// This titled panel wraps the types table and sits in row 2, the row with the
				// largest weight.
				jPanelAnnotaionTypes.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.manualcurationtypes")));
				GridBagLayout jPanelAnnotaionTypesLayout = new GridBagLayout();
				jPanelGenralInformationPane.add(jPanelAnnotaionTypes, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelAnnotaionTypesLayout.rowWeights = new double[] {0.1};
				jPanelAnnotaionTypesLayout.rowHeights = new int[] {7};
				jPanelAnnotaionTypesLayout.columnWeights = new double[] {0.1};
				jPanelAnnotaionTypesLayout.columnWidths = new int[] {7};
				jPanelAnnotaionTypes.setLayout(jPanelAnnotaionTypesLayout);
				// Placing the table in a scroll pane makes JTable show its column header, and rows
				// beyond the visible height scroll.
				jPanelAnnotaionTypes.add(getJScrollPaneAnnotationTypes(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			}
		}
		return jPanelGenralInformationPane;
	}
	
	private JLabel getJLabelChangesAplplied() {
		if(jLabelChangesAplplied == null) {
			jLabelChangesAplplied = new JLabel();
			// Label text is the localized word followed by " :", a pattern the other two summary
			// labels repeat.
			jLabelChangesAplplied.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.changes")+" :");
		}
		return jLabelChangesAplplied;
	}
	
	private JTextField getJTextFieldChanges() {
		if(jTextFieldChanges == null) {
			jTextFieldChanges = new JTextField();
			// Read-only display; fillGUI sets the text once, and nothing else writes to it.
			jTextFieldChanges.setEditable(false);
		}
		return jTextFieldChanges;
	}
	
	private JLabel getJLabelFails() {
		if(jLabelFails == null) {
			jLabelFails = new JLabel();
			// Localized "missing" text labels the field that fillGUI fills with the report's
			// number of fails.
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
	 * Builds a two-column table model from the per-type occurrence map. It adds one row per key,
	 * in the map's key iteration order, with the enum constant in the first column and its count
	 * in the second. An empty map gives a table with headers only.
	 */
	private TableModel getAnnoationTypesMode(INERSchemaWithManualCurationReport report) {
		DefaultTableModel jTableAnnoationsTypesModel = new DefaultTableModel();
		String[] columns = { LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationtype"),
				LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationscount") };
		jTableAnnoationsTypesModel.setColumnIdentifiers(columns);
		// One array is reused for every row. addRow copies the array's elements into a new row, so
		// later iterations do not overwrite earlier rows.
		Object[] data = new Object[2];
		for (AnnotationLogTypeEnum annotType : report.getAnnotationLogTypeNumberOFOccurences().keySet()) {
			data[0] = annotType;
			data[1] = report.getAnnotationLogTypeNumberOFOccurences().get(annotType);
			jTableAnnoationsTypesModel.addRow(data);
		}
		return jTableAnnoationsTypesModel;
	}

	

	/**
	 * Created once, holding the table returned by getJTableAnnotationTypes as its viewport view.
	 */
	private JScrollPane getJScrollPaneAnnotationTypes() {
		if(jScrollPaneAnnotationTypes == null) {
			jScrollPaneAnnotationTypes = new JScrollPane();
			jScrollPaneAnnotationTypes.setViewportView(getJTableAnnotationTypes());
		}
		return jScrollPaneAnnotationTypes;
	}
	
	/**
	 * Installs a placeholder model with the same two localized headers, so the table shows its
	 * columns before fillGUI replaces the model with the one from getAnnoationTypesMode.
	 */
	private JTable getJTableAnnotationTypes() {
		if(jTableAnnotationTypes == null) {
			jTableAnnotationTypes = new JTable();
			DefaultTableModel jTableAnnoationsTypesModel = new DefaultTableModel();
			String[] columns = { LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationtype"),
					LanguageProperties.getLanguageStream("pt.uminho.anote2.general.annotationscount") };
			jTableAnnoationsTypesModel.setColumnIdentifiers(columns);
			jTableAnnotationTypes.setModel(jTableAnnoationsTypesModel);
		}
		return jTableAnnotationTypes;
	}
	
	/**
	 * Unlike the other widget getters it is public. It builds a titled panel that holds the
	 * changes tree in a scroll pane, and the scroll pane fills the panel's single weighted cell.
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
			JScrollPane scroll = new JScrollPane();
			scroll.setViewportView(getJTreeAnnoationChanged());
			jPanelAnnotationChanged.add(scroll,new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		
		return jPanelAnnotationChanged;
	}
	
	/**
	 * Starts with a null-root model, so the tree draws nothing until fillGUI supplies the built
	 * model. The cell renderer set here stays in place when the model is replaced.
	 */
	private JTree getJTreeAnnoationChanged() {
		if(jTreeAnnoationChanged ==null ) {
			jTreeAnnoationChanged = new JTree();
			DefaultTreeModel model = new DefaultTreeModel(null);
			jTreeAnnoationChanged.setModel(model);
			jTreeAnnoationChanged.setCellRenderer(new AnnotationsLogTreeCellRenderer());
		}
		return jTreeAnnoationChanged;
	}
	
	/**
	 * Same structure as getJPanelAnnotationChanged, with the missing tree and a border titled with
	 * the localized "missing" text.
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
			JScrollPane scroll = new JScrollPane();
			scroll.setViewportView(getJTreeAnnotationsMissing());
			jPanelAnnotationMissing.add(scroll,new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		return jPanelAnnotationMissing;
	}
	
	/**
	 * Same setup as the changes tree: an empty model until fillGUI runs, and an
	 * AnnotationsLogTreeCellRenderer for drawing the nodes.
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
