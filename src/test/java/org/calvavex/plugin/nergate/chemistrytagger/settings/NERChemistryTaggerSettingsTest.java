/*
 * Exercises the chemistry tagger settings node and its panels through the three check boxes each
 * panel holds as its first three components. The first test reads the changed panel's property
 * map, writes it into PropertiesManager, and checks that a newly built panel shows the stored
 * values and reports no change. The second builds a panel under its own key prefix from a supplied
 * map and checks what it writes back. Both rely on Lifecycle having been started in the class
 * setup.
 */
package org.calvavex.plugin.nergate.chemistrytagger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.junit.BeforeClass;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.init.propertiesmanager.PropertiesManager;

public class NERChemistryTaggerSettingsTest {

	@BeforeClass
	public static void registerTexts() {
		new Lifecycle().start();
	}

	/**
	 * The first three components must be JCheckBoxes or the cast fails.
	 */
	private static boolean[] boxes(JPanel panel) {
		boolean[] selected = new boolean[3];
		for (int i = 0; i < 3; i++)
			selected[i] = ((JCheckBox) panel.getComponent(i)).isSelected();
		return selected;
	}

	@Test
	public void settingsPanelReportsChangesAndStoredPropertiesComeBack() {
		NERChemistryTaggerSettingsNode node = new NERChemistryTaggerSettingsNode();
		// The first getPropertiesPanel call yields a panel with no components, while the second
		// yields the settings GUI with its boxes, so the call order matters here.
		assertEquals(0, ((JPanel) node.getPropertiesPanel()).getComponentCount());

		NERChemistryTaggerChangeSettingsGUI panel = (NERChemistryTaggerChangeSettingsGUI) node.getPropertiesPanel();
		assertTrue(boxes(panel)[0] && boxes(panel)[1] && boxes(panel)[2]);
		assertFalse(panel.haveChanged());
		((JCheckBox) panel.getComponent(1)).doClick();
		// Flipping box 1 is enough for haveChanged to turn true.
		assertTrue(panel.haveChanged());
		Map<String, Object> changed = panel.getProperties();
		// Box 1 maps to elements. The keys differ in case, with a capital C for ChemistryElements
		// and a lower-case c for chemistryCompounds and chemistrylIon, so they must be spelled
		// exactly.
		assertEquals("false", changed.get("NER.ChemistryTagger.ChemistryElements"));
		assertEquals("true", changed.get("NER.ChemistryTagger.chemistryCompounds"));
		// Storing every entry is what lets the next panel start from the changed values.
		for (Map.Entry<String, Object> e : changed.entrySet())
			PropertiesManager.getPManager().setProperty(e.getKey(), e.getValue());

		NERChemistryTaggerChangeSettingsGUI next = (NERChemistryTaggerChangeSettingsGUI) node.getPropertiesPanel();
		boolean[] shown = boxes(next);
		// Only the second box is off, matching the stored ChemistryElements value of false.
		assertTrue(shown[0] && !shown[1] && shown[2]);
		assertFalse(next.haveChanged());
		// The node reports the same map the panel produced, while the default for ion stays
		// "true".
		assertEquals(changed, node.getProperties());
		assertEquals("true", node.getDefaultProperties().get("NER.ChemistryTagger.chemistrylIon"));
	}

	@Test
	public void uniquePanelReadsAndWritesKeysUnderItsTreePath() {
		// Defaults come from a fresh node, but this panel reads and writes keys under the
		// "NER.Run7." prefix instead of "NER.ChemistryTagger.".
		Map<String, Object> defaults = new NERChemistryTaggerSettingsNode().getDefaultProperties();
		Map<String, Object> stored = new HashMap<String, Object>();
		stored.put("NER.Run7.chemistryCompounds", "false");
		stored.put("NER.Run7.ChemistryElements", "true");
		stored.put("NER.Run7.chemistrylIon", "false");
		NERChemistryTaggerUniquePropertiesPanel panel = new NERChemistryTaggerUniquePropertiesPanel("NER.Run7", stored, defaults);
		boolean[] shown = boxes(panel);
		// Compounds and ion are both false, so this line alone cannot tell box 0 from box 2; the
		// click below shows that box 2 is compounds.
		assertTrue(!shown[0] && shown[1] && !shown[2]);
		assertFalse(panel.haveChanged());
		((JCheckBox) panel.getComponent(2)).doClick();
		assertTrue(panel.haveChanged());
		// All three keys are written, not just the changed one: compounds is now "true" and ion is
		// still "false".
		Map<String, Object> written = panel.getProperties();
		assertEquals(3, written.size());
		assertEquals("true", written.get("NER.Run7.chemistryCompounds"));
		assertEquals("false", written.get("NER.Run7.chemistrylIon"));
	}
}
