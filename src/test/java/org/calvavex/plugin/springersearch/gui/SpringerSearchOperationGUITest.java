/*
 * Tests the Springer search dialog end to end against a local HTTP server. Each test starts
 * Lifecycle and the server and points the search URL property at it. Afterwards it stops the
 * server and disposes every window. run shows the dialog through init, fires the scripted action
 * from a Swing timer once the dialog is showing, and records in started whether the dialog ever
 * passed parameters on. The first test checks the query placed on the clipboard and the reuse of
 * stored publications. The second checks that missing keywords or a missing token only print
 * warnings.
 */
package org.calvavex.plugin.springersearch.gui;

import static org.calvavex.plugin.carrot.CarrotFixture.button;
import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.calvavex.plugin.publicationmanager.gui.IRSearchReportGUI;
import org.calvavex.plugin.springersearch.operation.SpringerSearchOperation;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.processes.ir.springer.configuration.IRSpringerSearchConfigurationImpl;
import com.sun.net.httpserver.HttpServer;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.Workbench;
import standin.StandInServer;

public class SpringerSearchOperationGUITest {

	/**
	 * System property for the access token, which the dialog copies into its first field.
	 */
	private static final String TOKEN = "InformationRetrieval.SpringerSearch.AcessToken";
	/**
	 * Passed both to init and to executeOperation, so the dialog and the workbench refer to the
	 * same operation.
	 */
	private final OperationDefinition<SpringerSearchOperation> definition = new OperationDefinition<>("operations.springersearch", SpringerSearchOperation.class, SpringerSearchOperationGUI.class);
	private HttpServer server;
	/**
	 * Set only by the callback given to init. JUnit builds a new instance per test, so it starts
	 * false in each test.
	 */
	private boolean started;

	@Before
	public void startServer() throws Exception {
		new Lifecycle().start();
		server = StandInServer.start(0, "KEY");
		System.setProperty("InformationRetrieval.SpringerSearch.URL", "http://localhost:" + server.getAddress().getPort() + StandInServer.SPRINGER_PATH);
	}

	@After
	public void stop() throws Exception {
		server.stop(0);
		// Every window is disposed, including any report window, so the next test starts with none
		// showing.
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	/** Shows the dialog, runs the action once it is showing, and returns when it is closed. */
	private void run(SpringerSearchOperationGUI gui, Runnable action) throws Exception {
		// init does not return while the dialog is open, so the action has to come from a timer on
		// the event thread. It runs once, on the first 50 ms tick that finds the dialog showing.
		Timer timer = new Timer(50, null);
		timer.addActionListener(e -> {
			if (gui.isShowing()) {
				timer.stop();
				action.run();
			}
		});
		timer.start();
		// The callback runs the operation through the workbench and then closes the dialog with
		// finish.
		gui.init(params -> {
			started = true;
			Workbench.getInstance().executeOperation(definition, params);
			gui.finish();
		}, definition);
		// The empty task lets events queued while the dialog closed finish before the assertions.
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	public void keywordSearchStoresTheMatchingRecordsInANewQueryOnTheClipboard() throws Exception {
		System.setProperty(TOKEN, "KEY");
		SpringerSearchOperationGUI gui = new SpringerSearchOperationGUI();
		List<JTextField> fields = find(gui.getContentPane(), JTextField.class);
		// The token field is filled from the system property, and the third field starts disabled.
		assertEquals("KEY", fields.get(0).getText());
		assertFalse(fields.get(2).isEnabled());
		run(gui, () -> {
			fields.get(1).setText("glucose");
			button(gui.getContentPane(), "OK").doClick();
		});
		List<QueryDatatype> queries = new ArrayList<>();
		// Collects the QueryDatatype held by every clipboard item of that class.
		Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).forEach(i -> queries.add((QueryDatatype) i.getUserData()));
		assertEquals(1, queries.size());
		// The query name starts with the keywords followed by a space.
		assertTrue(queries.get(0).getName().startsWith("glucose "));
		Set<String> dois = new HashSet<>();
		for (IPublication publication : queries.get(0).getPublications())
			dois.add(publication.getDOI());
		// The stored publications are identified by DOI, and exactly these four distinct DOIs are
		// expected.
		assertEquals(new HashSet<>(Arrays.asList("10.5555/ex.0001", "10.5555/ex.0002", "10.5555/ex.0004", "10.5555/ex.0006")), dois);
		// A search report window is left showing after the run.
		assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof IRSearchReportGUI && w.isShowing()));

		// a later search reuses the stored publication with the same DOI
		new SpringerSearchOperation().setConfiguration(new IRSpringerSearchConfigurationImpl("insulin", "", "second", "KEY", new Properties()));
		QueryDatatype second = (QueryDatatype) Core.getInstance().getClipboard().getSelectedItem().getUserData();
		assertEquals("second", second.getName());
		assertEquals(1, second.getPublications().size());
		long reused = second.getPublications().get(0).getId();
		// The matching id shows that the second query points to a publication already stored by
		// the first, not a new copy.
		assertTrue(queries.get(0).getPublications().stream().anyMatch(p -> p.getId() == reused));
	}

	@Test
	public void missingKeywordsOrTokenWarnsAndStartsNothing() throws Exception {
		// With no token property, the first field starts empty.
		System.clearProperty(TOKEN);
		PrintStream err = System.err;
		ByteArrayOutputStream warnings = new ByteArrayOutputStream();
		// System.err is captured with autoflush and restored in finally, so later tests print
		// normally.
		System.setErr(new PrintStream(warnings, true));
		// The clipboard's query count before the run is compared at the end to show nothing was
		// added.
		int queries = Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size();
		SpringerSearchOperationGUI gui = new SpringerSearchOperationGUI();
		List<JTextField> fields = find(gui.getContentPane(), JTextField.class);
		try {
			// The first OK has a token but no keywords, and the second has keywords but no token.
			// Each must print its warning without starting the operation, and the closing dispose
			// lets init return.
			run(gui, () -> {
				fields.get(0).setText("KEY");
				button(gui.getContentPane(), "OK").doClick();
				fields.get(0).setText("");
				fields.get(1).setText("glucose");
				button(gui.getContentPane(), "OK").doClick();
				gui.dispose();
			});
		} finally {
			System.setErr(err);
		}
		assertFalse(started);
		// Both warnings are matched against the localized text loaded by key.
		assertTrue(warnings.toString().contains(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.gui.err.fillkeywordsororganism")));
		assertTrue(warnings.toString().contains(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.gui.err.accesstokenmandatory")));
		assertEquals(queries, Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size());
	}
}
