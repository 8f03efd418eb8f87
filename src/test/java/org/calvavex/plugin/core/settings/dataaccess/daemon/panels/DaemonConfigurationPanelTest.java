/*
 * Drives the daemon settings panel found inside the data access management panel. Each test starts
 * the lifecycle and clears the stored daemon archive, then fills the fields panel and presses Add
 * while capturing standard error to read the reported problem. The cases are rejected input, an
 * unreachable port, and a reachable local HTTP server whose configuration is archived, made
 * current and kept for a reopened panel. A last case removes a stored row with the minus cell.
 */
package org.calvavex.plugin.core.settings.dataaccess.daemon.panels;

import static org.calvavex.plugin.carrot.CarrotFixture.button;
import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.core.settings.dataaccess.DataAccessManagementPanel;
import org.junit.Before;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.dataaccess.daemon.DaemonArchive;
import com.silicolife.textmining.core.datastructures.dataaccess.daemon.DaemonFactory;
import com.silicolife.textmining.core.datastructures.init.propertiesmanager.PropertiesManager;
import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

public class DaemonConfigurationPanelTest {

	private static final String ARCHIVE = "General.DataAccess.DaemonArchive";
	/**
	 * The loopback address as numeric text, used as the host in every add that must reach a local
	 * port.
	 */
	private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

	private DataAccessManagementPanel management;
	private DaemonConfigurationPanel panel;

	@Before
	public void open() {
		new Lifecycle().start();
		// Clearing the archive property keeps daemons archived by earlier tests out of the panel's
		// table.
		PropertiesManager.getPManager().setProperty(ARCHIVE, null);
	}

	private void openPanel() {
		management = new DataAccessManagementPanel();
		// A new management panel is built on each call so the daemon panel reads the archive
		// property afresh; a test that presets the archive must call this afterwards.
		panel = find(management, DaemonConfigurationPanel.class).get(0);
	}

	private String add(String protocol, String host, Object port, String rootPath) {
		DaemonConfigurationFieldsPanel fields = find(panel, DaemonConfigurationFieldsPanel.class).get(0);
		fields.setFieldProtocol(protocol);
		fields.setFieldURL(host);
		fields.setFieldPort(String.valueOf(port));
		fields.setFieldRootPath(rootPath);
		// Add reports problems on standard error, so the stream is swapped for a buffer during the
		// click and restored in finally even if the click throws. The buffer's text is returned,
		// and it is empty when nothing was reported.
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			button(panel, "Add").doClick();
		} finally {
			System.setErr(err);
		}
		return captured.toString();
	}

	@Test
	public void addWithABlankHostOrAWrongPortReportsItAndStoresNothing() {
		openPanel();
		// Spaces only, and the root path empty too: the host is reported first.
		assertTrue(add("http", "   ", 8080, "").contains("Url can not be empty"));
		// This port string is far beyond the 0 to 65535 TCP port range and must be reported as
		// invalid.
		assertTrue(add("http", "localhost", "80800808080", "anote2daemon").contains("Invalid port"));
		assertEquals(0, table().getRowCount());
		assertTrue(panel.getDaemonArchieve().getDaemonArchive().isEmpty());
	}

	@Test
	public void addAgainstAClosedPortReportsTheFailure() throws Exception {
		int port;
		// Binding to port 0 lets the system pick a free port, and closing the socket at once
		// leaves a port that nothing listens on.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		openPanel();
		assertTrue(add("http", HOST, port, "anote2daemon").contains("not reachable"));
		assertEquals(0, table().getRowCount());
		assertEquals(null, panel.getCurrentDaemonConfigurations());
		// With no current daemon, the management panel's exit button keeps the text Exit.
		assertEquals("Exit", button(management, "Exit").getText());
	}

	@Test
	public void addAgainstTheStandInArchivesItMakesItCurrentAndTheArchiveOutlivesThePanel() throws Exception {
		// A local HTTP server on a free port answers as the daemon, and finally stops it whatever
		// the outcome.
		HttpServer server = StandInServer.start(0, "key");
		try {
			int port = server.getAddress().getPort();
			openPanel();
			// An empty capture means Add wrote nothing to standard error.
			assertEquals("", add("http", HOST, port, "anote2daemon"));
			assertEquals(1, table().getRowCount());
			assertEquals(port, panel.getDaemonArchieve().getDaemonArchive().get(0).getPort());
			assertEquals(port, panel.getCurrentDaemonConfigurations().getPort());
			List<DaemonConfigurationFieldsPanel> shown = find(management, DaemonConfigurationFieldsPanel.class);
			// After the add there are two fields panels: one outside the daemon panel that shows
			// the new port, and the daemon panel's own entry fields.
			assertEquals(2, shown.size());
			assertFalse(SwingUtilities.isDescendingFrom(shown.get(0), panel));
			assertEquals(String.valueOf(port), shown.get(0).getFieldPort());
			button(management, "Restart").doClick();

			// Opened again: the stored row is listed, and "+" tests it and makes it current.
			openPanel();
			assertEquals(1, table().getRowCount());
			table().setRowSelectionInterval(0, 0);
			clickCell(0, 5);
			assertEquals(port, panel.getCurrentDaemonConfigurations().getPort());
			// Once a daemon is current, the exit button's text changes from Exit to Restart.
			assertEquals("Restart", button(management, "Restart").getText());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void minusRemovesTheSelectedRowFromTableAndArchive() {
		DaemonArchive archive = new DaemonArchive();
		// Both entries are archived before the panel opens, so the table starts with two rows in
		// archive order.
		archive.addDaemonToArchive(DaemonFactory.createDaemonConfigurations("http", "first", 1, "a"));
		archive.addDaemonToArchive(DaemonFactory.createDaemonConfigurations("http", "second", 2, "b"));
		PropertiesManager.getPManager().setProperty(ARCHIVE, archive);
		openPanel();
		table().setRowSelectionInterval(0, 0);
		// Column 4 is the minus cell, and clicking it with row 0 selected drops "first" from the
		// table and from this same archive object.
		clickCell(0, 4);
		assertEquals(1, table().getRowCount());
		assertEquals("second", table().getValueAt(0, 1));
		assertEquals(1, archive.getDaemonArchive().size());
		assertEquals("second", archive.getDaemonArchive().get(0).getUrl());
	}

	private JTable table() {
		return find(panel, JTable.class).get(0);
	}

	/**
	 * Editing the cell first makes its editor a live component, which is then clicked. The cast
	 * requires the editor at that column to be a JButton, else a ClassCastException is thrown.
	 */
	private void clickCell(int row, int column) {
		table().editCellAt(row, column);
		((JButton) table().getEditorComponent()).doClick();
	}
}
