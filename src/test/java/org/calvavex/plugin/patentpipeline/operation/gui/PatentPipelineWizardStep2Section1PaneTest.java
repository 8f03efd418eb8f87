/*
 * Drives the patent ID search step of the wizard inside a real frame. Methods are entered through
 * the add form, validated, listed in a searchable table and removed with a per-row button. The
 * static helpers add, errorsShown and click are shared with the meta-information test. The list
 * passed to the pane is the one it fills, so the test checks that list directly as well as the
 * table.
 */
package org.calvavex.plugin.patentpipeline.operation.gui;

import static org.calvavex.plugin.carrot.CarrotFixture.button;
import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.core.gui.generic.genericpanel.tablesearcher.TableSearchPanel;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;
import org.calvavex.plugin.patentpipeline.manager.modules.BingRetrievalPatentIds;
import org.calvavex.plugin.patentpipeline.settings.pane.AddIRPatentPipelinePatentIDSearchMethod;
import org.junit.Test;

public class PatentPipelineWizardStep2Section1PaneTest {

	/** Chooses the method, types the settings into its fields in order and presses Add. */
	static void add(Container form, String method, String... settings) throws Exception {
		// Settings go into the text fields in the order find returns them, so there must be at
		// least settings.length fields.
		SwingUtilities.invokeAndWait(() -> {
			find(form, JComboBox.class).get(0).setSelectedItem(method);
			List<JTextField> fields = find(form, JTextField.class);
			for(int i=0; i<settings.length; i++)
				fields.get(i).setText(settings[i]);
			button(form, "Add").doClick();
		});
		// The empty task runs after events queued during the Add click, so the dialogs, list and
		// table are up to date when the caller inspects them.
		SwingUtilities.invokeAndWait(() -> {});
	}

	/** Closes the error dialogs shown so far and returns their messages. */
	static List<String> errorsShown() {
		// Only showing dialogs titled "Error" count. Each one found is disposed, so a later call
		// sees only errors raised after this one.
		List<String> messages = new ArrayList<String>();
		for(Window window : Window.getWindows())
			if(window instanceof JDialog && window.isShowing() && ((JDialog) window).getTitle().equals("Error")){
				// The first JOptionPane in the dialog holds the message; String.valueOf also copes
				// with a message that is not a String.
				messages.add(String.valueOf(find((JDialog) window, JOptionPane.class).get(0).getMessage()));
				window.dispose();
			}
		return messages;
	}

	static void click(JTable table, int row, int column) throws Exception {
		// Only a press and a release reach the table, with no MOUSE_CLICKED event. Both land 5
		// pixels in from the cell's top-left corner.
		SwingUtilities.invokeAndWait(() -> {
			Rectangle cell = table.getCellRect(row, column, true);
			for(int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
				table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), 0, cell.x + 5, cell.y + 5, 1, false, MouseEvent.BUTTON1));
		});
	}

	@Test
	public void methodsAreAddedOnlyWhenValidListedByNameAndRemovedWithTheirButton() throws Exception {
		// There is no class setup here, so the test starts Lifecycle itself.
		new Lifecycle().start();
		List<IIRPatentPipelineRetrievalPatentIDsMethods> methods = new ArrayList<IIRPatentPipelineRetrievalPatentIDsMethods>();
		PatentPipelineWizardStep2Section1Pane pane = new PatentPipelineWizardStep2Section1Pane(methods);
		JFrame frame = new JFrame();
		frame.add(pane);
		frame.pack();
		frame.setVisible(true);
		// The form and the table are found by walking the pane's components, and get(0) takes the
		// first match of each.
		AddIRPatentPipelinePatentIDSearchMethod form = find(pane, AddIRPatentPipelinePatentIDSearchMethod.class).get(0);
		TableSearchPanel<?> tablePanel = find(pane, TableSearchPanel.class).get(0);
		JTable table = tablePanel.getMainTable();

		// "tooShort" is rejected with "Invalid access token", and nothing reaches the list or the
		// table.
		add(form, "Bing Web Search API from Microsoft", "tooShort");
		assertEquals(Arrays.asList("Invalid access token"), errorsShown());
		assertEquals(0, methods.size());
		assertEquals(0, table.getRowCount());

		add(form, "Bing Web Search API from Microsoft", "0123456789abcdefghij");
		add(form, "Custom Search API from Google", "user:secret", "0123456789:abcdefghij");
		assertTrue(errorsShown().isEmpty());
		assertTrue(methods.get(0) instanceof BingRetrievalPatentIds);
		// The second method's stored form puts the search ID first, then the token, joined by
		// "#%#".
		assertEquals("0123456789:abcdefghij#%#user:secret", methods.get(1).revert());
		assertEquals(methods, pane.getIRPatentIDsProcessesMethodsList().getMethods());
		assertEquals(2, table.getRowCount());
		// Column 0 holds the method object itself, in the order the methods were added.
		assertEquals(methods.get(1), table.getValueAt(1, 0));

		// The search field matches the names the table shows.
		JTextField search = find(tablePanel, JTextField.class).get(0);
		// Upper-case text still leaves exactly one row, so the filter ignores case.
		SwingUtilities.invokeAndWait(() -> search.setText("GOOGLE"));
		assertEquals(1, table.getRowCount());

		// "-" on the one row shown removes that method (model row 1), not the first row.
		click(table, 0, 1);
		// Only the method behind the filtered row is gone, and the remaining one is the first
		// method added. With the filter still set, no row shows.
		assertEquals(1, methods.size());
		assertTrue(methods.get(0) instanceof BingRetrievalPatentIds);
		assertEquals(0, table.getRowCount());
		// Clearing the filter brings the remaining method back into view.
		SwingUtilities.invokeAndWait(() -> search.setText(""));
		assertEquals(1, table.getRowCount());
		assertEquals(methods.get(0), table.getValueAt(0, 0));

		// The same method with the same key is refused; with another key it is added.
		add(form, "Bing Web Search API from Microsoft", "0123456789abcdefghij");
		// A second method of the same kind with the same key is refused with this message, and the
		// table keeps one row.
		assertEquals(Arrays.asList("The patent IDs search method is already registered!"), errorsShown());
		assertEquals(1, table.getRowCount());
		// A different key for the same kind of method is accepted, giving two methods.
		add(form, "Bing Web Search API from Microsoft", "bc-bar:7f3e9a");
		assertEquals(2, methods.size());
		assertEquals(2, table.getRowCount());
		frame.dispose();
	}
}
