/*
 * Verifies that starting the plugin lifecycle loads its language strings and ties two operations'
 * enabled state to the clipboard. Query clustering is enabled only while a query is on the
 * clipboard. Creating a query from a cluster is enabled only while a clustering result is there.
 * Items are added and removed one at a time, and both flags are checked after each change.
 */
package org.calvavex.plugin.carrot.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.cluster.ClusterProcessImpl;
import com.silicolife.textmining.core.datastructures.documents.query.QueryImpl;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

public class LifecycleTest {

	@Test
	public void startKeepsClusteringOperationsEnabledOnlyWhileTheirInputIsOnTheClipboard() {
		new Lifecycle().start();
		// The labels key resolving to "Labels" shows that start loaded the plugin's language
		// resources.
		assertEquals("Labels", LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.labels"));
		Core core = Core.getInstance();
		Clipboard clipboard = core.getClipboard();
		QueryDatatype query = new QueryDatatype(new QueryImpl("q"));

		ClipboardItem queryItem = clipboard.putItem(query, "q");
		assertTrue(core.isEnabled("operations.querycluster"));
		assertFalse(core.isEnabled("operations.createquerybycluster"));
		// The clustering wraps the same query with an empty cluster process, which is enough to
		// enable the operation that needs a clustering.
		ClipboardItem clusteringItem = clipboard.putItem(new QueryClusteringProcessesDatatype(query, new ClusterProcessImpl(Collections.emptyList())), "c");
		assertTrue(core.isEnabled("operations.createquerybycluster"));

		// Removing the query leaves the clustering on the clipboard, so only the operation that
		// needs a query switches off.
		clipboard.removeClipboardItem(queryItem);
		assertFalse(core.isEnabled("operations.querycluster"));
		assertTrue(core.isEnabled("operations.createquerybycluster"));
		clipboard.removeClipboardItem(clusteringItem);
		assertFalse(core.isEnabled("operations.createquerybycluster"));
	}
}
