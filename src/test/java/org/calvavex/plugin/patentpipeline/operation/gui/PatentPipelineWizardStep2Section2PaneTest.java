/*
 * Drives the meta-information step of the wizard the same way, reusing add, errorsShown and click
 * from the patent ID test. An empty token is refused, and a token adds a method whose stored form
 * is the token itself. A repeated token is refused, and the remove button on row 0 drops the first
 * method. Unlike step 1, the pane builds its own list, which is read back through
 * getIRPatentMetainformationProcessesMethodsList.
 */
package org.calvavex.plugin.patentpipeline.operation.gui;

import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.calvavex.plugin.patentpipeline.operation.gui.PatentPipelineWizardStep2Section1PaneTest.add;
import static org.calvavex.plugin.patentpipeline.operation.gui.PatentPipelineWizardStep2Section1PaneTest.click;
import static org.calvavex.plugin.patentpipeline.operation.gui.PatentPipelineWizardStep2Section1PaneTest.errorsShown;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.core.gui.generic.genericpanel.tablesearcher.TableSearchPanel;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalMetaInformationMethods;
import org.calvavex.plugin.patentpipeline.settings.pane.AddIRPatentPipelinePatentMetainformationSearchMethod;
import org.junit.Test;

public class PatentPipelineWizardStep2Section2PaneTest {

	@Test
	public void metaInformationMethodsAreAddedOnlyWithATokenAndRemovedWithTheirButton() throws Exception {
		// There is no class setup, so Lifecycle is started here.
		new Lifecycle().start();
		PatentPipelineWizardStep2Section2Pane pane = new PatentPipelineWizardStep2Section2Pane();
		JFrame frame = new JFrame();
		frame.add(pane);
		frame.pack();
		frame.setVisible(true);
		AddIRPatentPipelinePatentMetainformationSearchMethod form = find(pane, AddIRPatentPipelinePatentMetainformationSearchMethod.class).get(0);
		JTable table = find(pane, TableSearchPanel.class).get(0).getMainTable();

		// An empty token field brings up the error dialog and leaves the table empty.
		add(form, "Open Patent Services API from EPO", "");
		assertEquals(Arrays.asList("The AcessToken can not be null or empty"), errorsShown());
		assertEquals(0, table.getRowCount());

		add(form, "Open Patent Services API from EPO", "ops-key");
		// The list is kept and checked again after the removal below, so the test relies on
		// getMethods returning the pane's live list.
		List<IIRPatentPipelineRetrievalMetaInformationMethods> methods = pane.getIRPatentMetainformationProcessesMethodsList().getMethods();
		assertEquals(1, methods.size());
		// For this method, revert yields just the token.
		assertEquals("ops-key", methods.get(0).revert());
		assertEquals(methods.get(0), table.getValueAt(0, 0));

		// The same method with the same key is refused; with another key it is added.
		add(form, "Open Patent Services API from EPO", "ops-key");
		assertEquals(Arrays.asList("The patent meta-information search method is already registered!"), errorsShown());
		assertEquals(1, table.getRowCount());
		// A different token for the same kind of method is accepted.
		add(form, "Open Patent Services API from EPO", "epo-ops-key-AAA1");
		assertEquals(2, table.getRowCount());

		// A press on column 1 of row 0 removes the first method added, leaving the one with the
		// second token.
		click(table, 0, 1);
		assertEquals(1, methods.size());
		assertEquals("epo-ops-key-AAA1", methods.get(0).revert());
		assertEquals(1, table.getRowCount());
		frame.dispose();
	}
}
