/*
 * Runs the Springer search operation with a key the local server rejects and checks the partial
 * result. One query named "partial" with no publications must be on the clipboard, and an open
 * dialog must show the localized fail2 text in a JOptionPane. All windows are disposed at the end.
 */
package org.calvavex.plugin.springersearch.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.processes.ir.springer.configuration.IRSpringerSearchConfigurationImpl;
import com.sun.net.httpserver.HttpServer;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import standin.StandInServer;

public class SpringerSearchOperationTest {

	@Test
	public void anUnknownKeyKeepsOnlyTheEmptyPartialQueryAndShowsFail2() throws Exception {
		new Lifecycle().start();
		// The server accepts only "KEY", so the "WRONG" key below fails.
		HttpServer server = StandInServer.start(0, "KEY");
		System.setProperty("InformationRetrieval.SpringerSearch.URL", "http://localhost:" + server.getAddress().getPort() + StandInServer.SPRINGER_PATH);
		try {
			new SpringerSearchOperation().setConfiguration(new IRSpringerSearchConfigurationImpl("glucose", "", "partial", "WRONG", new Properties()));
		} finally {
			// The server stops in finally, even when the operation throws.
			server.stop(0);
		}
		List<ClipboardItem> items = Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class);
		assertEquals(1, items.size());
		QueryDatatype query = (QueryDatatype) items.get(0).getUserData();
		assertEquals("partial", query.getName());
		assertTrue(query.getPublications().isEmpty());
		String fail2 = LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.fail2");
		// The empty task lets queued events run so the failure dialog is showing before the window
		// scan.
		SwingUtilities.invokeAndWait(() -> { });
		// Looks for a showing dialog whose first content component is a JOptionPane carrying the
		// fail2 text.
		assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane
				&& fail2.equals(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage())));
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}
}
