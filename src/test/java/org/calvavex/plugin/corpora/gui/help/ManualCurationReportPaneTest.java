/*
 * Builds NER and RE manual curation reports by hand and checks how the report panes lay them out.
 * Each pane has a tree of changed annotations per document and a tree of missing annotations per
 * document split into categories. The NER pane adds a table of counts per log type, and both panes
 * show text fields with the two figures and the duration. The tests fix the ordering rules:
 * changes are merged per document and ordered by log id, categories come in a fixed order, and
 * logs for ids outside the corpus get their own heading.
 */
package org.calvavex.plugin.corpora.gui.help;

import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.junit.Before;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.annotation.log.AnnotationLogImpl;
import com.silicolife.textmining.core.datastructures.documents.PublicationImpl;
import com.silicolife.textmining.core.datastructures.documents.corpus.CorpusImpl;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.process.IE.NERSchemaImpl;
import com.silicolife.textmining.core.datastructures.process.IE.RESchemaImpl;
import com.silicolife.textmining.core.datastructures.report.processes.manualcuration.NERSchemaWithManualCurationReportImpl;
import com.silicolife.textmining.core.datastructures.report.processes.manualcuration.RESchemaWithManualCurationReportImpl;
import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;

public class ManualCurationReportPaneTest {

	/**
	 * Common prefix of the NER report's language keys; category names are resolved through it so
	 * the checks do not depend on the language file's wording.
	 */
	private static final String KEY = "pt.uminho.anote2.corpora.operation.applymanualcurationtonerschema.report.";
	private final PublicationImpl first = new PublicationImpl("First title", "A", "J", "2020", "", "");
	private final PublicationImpl second = new PublicationImpl("Second title", "B", "J", "2021", "", "");
	/**
	 * Both publications belong to the corpus, so their titles name the document nodes.
	 */
	private final CorpusImpl corpus = new CorpusImpl(first, second);

	@Before
	public void setUp() {
		new Lifecycle().start();
	}

	/**
	 * Returns a modifiable copy, unlike the fixed-size list from Arrays.asList.
	 */
	private static List<IAnnotationLog> logs(IAnnotationLog... logs) {
		return new ArrayList<>(Arrays.asList(logs));
	}

	private static AnnotationLogImpl log(long id, String notes) {
		// Old and new values derive from the id, so each log prints distinctly; non-empty notes
		// appear as a child of the log's node.
		return new AnnotationLogImpl(id, AnnotationLogTypeEnum.ENTITYUPDATE, "old" + id, "new" + id, notes);
	}

	private static List<String> children(TreeNode node) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < node.getChildCount(); i++)
			texts.add(node.getChildAt(i).toString());
		return texts;
	}

	@Test
	public void nerReportShowsMergedChangesFixedMissingOrderTypesAndDuration() throws Exception {
		NERSchemaWithManualCurationReportImpl report = new NERSchemaWithManualCurationReportImpl(
				new NERSchemaImpl("based", corpus), new NERSchemaImpl("curated", corpus), 4, 5, 3723000L);
		AnnotationLogImpl edited = log(2, "class changed"), added = log(5, ""), removed = log(9, "");
		// The first document gets one added, one edited and one removed log; the second gets one
		// more added log and one log in each missing category.
		report.getAnnnotationAddedchanges().put(first.getId(), logs(added));
		report.getAnnnotationEditchanges().put(first.getId(), logs(edited));
		report.getAnnnotationRemovechanges().put(first.getId(), logs(removed));
		report.getAnnnotationAddedchanges().put(second.getId(), logs(log(7, "")));
		report.getMissingConflitAnnotation().put(second.getId(), logs(log(11, "")));
		report.getMissingbyNoMactingPOsition().put(second.getId(), logs(log(12, "")));
		report.getMissingbyNoMactingByClass().put(second.getId(), logs(log(13, "")));
		report.getMissingbyID().put(second.getId(), logs(log(14, "no id")));
		report.getMissingbyEntityNull().put(second.getId(), logs(log(15, "")));
		report.getAnnotationLogTypeNumberOFOccurences().put(AnnotationLogTypeEnum.ENTITYADD, 2);
		report.getAnnotationLogTypeNumberOFOccurences().put(AnnotationLogTypeEnum.ENTITYUPDATE, 1);
		report.getAnnotationLogTypeNumberOFOccurences().put(AnnotationLogTypeEnum.ENTITYREMOVE, 1);

		NERManualCurationReportPane pane = new NERManualCurationReportPane(report);
		List<JTree> trees = find(pane, JTree.class);
		TreeNode changed = (TreeNode) trees.get(0).getModel().getRoot();
		List<String> documents = children(changed);
		assertEquals(2, documents.size());
		// Documents are located by title, so the check does not depend on their order.
		TreeNode firstDocument = changed.getChildAt(documents.indexOf("First title"));
		// Among changes, the second document has only its added log, and its missing logs go to
		// the other tree.
		assertEquals(1, changed.getChildAt(documents.indexOf("Second title")).getChildCount());
		// Add, edit and remove logs are merged into one list ordered by id: 2, 5, 9.
		assertEquals(Arrays.asList(edited.toString(), added.toString(), removed.toString()), children(firstDocument));
		assertEquals(Arrays.asList("class changed"), children(firstDocument.getChildAt(0)));
		assertEquals(0, firstDocument.getChildAt(1).getChildCount() + firstDocument.getChildAt(2).getChildCount());

		TreeNode missing = (TreeNode) trees.get(1).getModel().getRoot();
		assertEquals(Arrays.asList("Second title"), children(missing));
		List<String> categories = new ArrayList<>();
		for (String key : new String[] { "missingbyenetitynull", "missingnoannaotionid", "missingnomacthingclasses", "missingnomacthingposition", "missingpositionconflit" })
			categories.add(LanguageProperties.getLanguageStream(KEY + key));
		// The single document with missing logs gets one node per category, in this fixed order.
		assertEquals(categories, children(missing.getChildAt(0)));
		// The second category holds the missing-by-id log, whose note "no id" is its only child.
		assertEquals(Arrays.asList("no id"), children(missing.getChildAt(0).getChildAt(1).getChildAt(0)));

		JTable table = find(pane, JTable.class).get(0);
		// There is one row per counted log type, and the count in column 1 matches the map entry
		// keyed by column 0.
		assertEquals(3, table.getRowCount());
		for (int row = 0; row < 3; row++)
			assertEquals(report.getAnnotationLogTypeNumberOFOccurences().get(table.getValueAt(row, 0)), table.getValueAt(row, 1));
		List<JTextField> fields = find(pane, JTextField.class);
		assertEquals(Arrays.asList("4", "5", "01:02:03"), Arrays.asList(fields.get(0).getText(), fields.get(1).getText(), fields.get(2).getText()));
	}

	@Test
	public void reReportOrdersChangesAndCategories() throws Exception {
		RESchemaWithManualCurationReportImpl report = new RESchemaWithManualCurationReportImpl(
				new RESchemaImpl("based", corpus), new RESchemaImpl("curated", corpus), 2, 3, 59999L);
		report.getEventsChanged().put(first.getId(), logs(log(8, ""), log(3, "checked")));
		report.getEventsMissingAlreadyAnnotated().put(second.getId(), logs(log(21, "")));
		report.getEventsMissingByEntitiesMissing().put(second.getId(), logs(log(22, "")));
		report.getEventsMissing().put(second.getId(), logs(log(23, "gone")));
		// Id -1 names no publication of the corpus, so these logs are shown under "Document not in
		// the corpus".
		report.getEventsMissing().put(-1L, logs(log(24, "")));

		REManualCurationReportPane pane = new REManualCurationReportPane(report);
		List<JTree> trees = find(pane, JTree.class);
		TreeNode changed = (TreeNode) trees.get(0).getModel().getRoot();
		// Logs 8 and 3 were put in that order but are listed as 3 then 8. log(3, "") matching
		// log(3, "checked") here means a log's printed text leaves out its notes.
		assertEquals(Arrays.asList(log(3, "").toString(), log(8, "").toString()), children(changed.getChildAt(0)));
		TreeNode missing = (TreeNode) trees.get(1).getModel().getRoot();
		// The out-of-corpus heading comes before "Second title".
		assertEquals(Arrays.asList("Document not in the corpus", "Second title"), children(missing));
		// The second document's RE categories are plain missing, missing entities and already
		// marked, in that order.
		assertEquals(Arrays.asList(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.missing"),
				LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.operation.applymanualcurationtonreschema.report.missingmnoentities"),
				LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.operation.applymanualcurationtonreschema.report.missingalreadymarked")),
				children(missing.getChildAt(1)));
		assertEquals("00:00:59", find(pane, JTextField.class).get(2).getText());

	}
}
