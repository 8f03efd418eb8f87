/*
 * Runs the create-query-from-cluster operation through the workbench with a fixture clustering and
 * a label list. It then checks the outcome on the clipboard, in the publication manager
 * singleton's notifications and in the message shown to the user. A full label list yields a new
 * query holding the publications of those labels. An empty list leaves the clipboard unchanged,
 * sends no notification and shows the failure message.
 */
package org.calvavex.plugin.carrot.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.calvavex.plugin.carrot.CarrotFixture;
import org.calvavex.plugin.publicationmanager.datatypes.PublicationManagerDataType;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.Workbench;

public class CreareQueryFromClusterOperationTest {

	/**
	 * Collects the arguments received by the observer registered in run. JUnit builds one instance
	 * per test method, so each test starts with an empty list.
	 */
	private final List<Object> notified = new ArrayList<>();

	@Test
	public void storesTheUnionOfTheLabelsPublicationsAndPutsItOnTheClipboard() throws Exception {
		QueryClusteringProcessesDatatype clustering = CarrotFixture.clustering();
		run(clustering, clustering.getClusterLabels());
		QueryDatatype made = (QueryDatatype) Core.getInstance().getClipboard().getSelectedItem().getUserData();
		// With every label chosen, the stored query holds the union of their publications, which
		// here equals the fixture's full publication list.
		assertEquals(CarrotFixture.pubs, made.getPublications());
		assertEquals(1, notified.size());
		assertTrue(CarrotFixture.messageShown(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.operation.createquery.done")));
	}

	@Test
	public void anEmptyLabelListShowsTheFailureAndCreatesNothing() throws Exception {
		QueryClusteringProcessesDatatype clustering = CarrotFixture.clustering();
		// The count is taken before the run because the clipboard is a shared singleton that may
		// already hold queries from earlier tests.
		int before = Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size();
		run(clustering, Collections.emptyList());
		assertEquals(before, Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size());
		assertEquals(0, notified.size());
		assertTrue(CarrotFixture.messageShown(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.operation.createquery.fail")));
	}

	private void run(QueryClusteringProcessesDatatype clustering, List<IClusterLabel> labels) {
		// The observer is registered before the operation executes so its notification is caught;
		// each call adds one more observer.
		PublicationManagerDataType.getInstance().addObserver((o, arg) -> notified.add(arg));
		Workbench.getInstance().executeOperation(new OperationDefinition<>("operations.createquerybycluster", CreareQueryFromClusterOperation.class, null),
				new ParamSpec[] {new ParamSpec("query", QueryClusteringProcessesDatatype.class, clustering, null), new ParamSpec("labels", List.class, labels, null)});
	}
}
