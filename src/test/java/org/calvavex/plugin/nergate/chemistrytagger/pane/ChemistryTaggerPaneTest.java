/*
 * Checks that ChemistryTaggerPane hands back a given configuration's three flags unchanged, that
 * with no configuration it starts with all three boxes ticked, and that clearing every box makes
 * getConfiguration throw until one box is ticked again. The class setup starts Lifecycle once
 * before any test runs.
 */
package org.calvavex.plugin.nergate.chemistrytagger.pane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.swing.JCheckBox;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.junit.BeforeClass;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.process.ProcessRunStatusConfigurationEnum;
import com.silicolife.textmining.core.interfaces.process.IE.exception.NERConfigurationException;
import com.silicolife.textmining.ie.ner.chemistrytagger.configuration.NERChemistryTaggerConfiguration;

public class ChemistryTaggerPaneTest {

	@BeforeClass
	public static void registerTexts() {
		new Lifecycle().start();
	}

	@Test
	public void givenConfigurationPassesThroughUnchanged() throws Exception {
		// The booleans false, true, false are read back as elements off, compounds on and ion off.
		ChemistryTaggerPane pane = new ChemistryTaggerPane(new NERChemistryTaggerConfiguration(null, ProcessRunStatusConfigurationEnum.createnew, false, true, false));
		NERChemistryTaggerConfiguration conf = (NERChemistryTaggerConfiguration) pane.getConfiguration();
		assertFalse(conf.findChemistryElements());
		assertTrue(conf.findChemistryCompounds());
		assertFalse(conf.findChemistrylIon());
	}

	@Test
	public void allBoxesOffThrowsTheLocalizedMessage() throws Exception {
		// A null configuration gives all three flags on, as the next assertion checks.
		ChemistryTaggerPane pane = new ChemistryTaggerPane(null);
		NERChemistryTaggerConfiguration conf = (NERChemistryTaggerConfiguration) pane.getConfiguration();
		assertTrue(conf.findChemistryElements() && conf.findChemistryCompounds() && conf.findChemistrylIon());
		// Each doClick toggles one of the first three components, so after the loop every box is
		// unticked.
		for (int i = 0; i < 3; i++)
			((JCheckBox) pane.getComponent(i)).doClick();
		try {
			// fail() is reached only if this call returns instead of throwing.
			pane.getConfiguration();
			fail();
		} catch (NERConfigurationException e) {
			assertEquals("Select at least one option", e.getMessage());
		}
		((JCheckBox) pane.getComponent(0)).doClick();
		// Re-ticking component 0 alone yields only the ion flag, so the first box maps to ion, not
		// to elements.
		conf = (NERChemistryTaggerConfiguration) pane.getConfiguration();
		assertTrue(conf.findChemistrylIon());
		assertFalse(conf.findChemistryElements() || conf.findChemistryCompounds());
	}
}
