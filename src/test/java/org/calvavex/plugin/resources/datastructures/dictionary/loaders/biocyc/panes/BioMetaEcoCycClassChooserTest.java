/*
 * Checks that BioMetaEcoCycClassChooser starts on the all-classes option, offers seven distinct
 * labels in its combo box, and both returns and announces a newly picked option.
 */
package org.calvavex.plugin.resources.datastructures.dictionary.loaders.biocyc.panes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JComboBox;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.junit.Test;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycAllClaases;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycGene;

public class BioMetaEcoCycClassChooserTest {

	@Test
	public void chooserOffersTheSevenKindsAndReturnsThePickedOne() {
		new Lifecycle().start();
		BioMetaEcoCycClassChooser chooser = new BioMetaEcoCycClassChooser();
		assertTrue(chooser.getSelectedFileSelected() instanceof BioMetaEcoCycAllClaases);
		// The combo box must be the chooser's first component.
		JComboBox<?> combo = (JComboBox<?>) chooser.getComponent(0);
		HashSet<String> labels = new HashSet<String>();
		// If no gene item is found, gene stays -1, and selecting index -1 clears the selection, so
		// the instanceof check fails.
		int gene = -1;
		for (int i = 0; i < combo.getItemCount(); i++) {
			labels.add(combo.getItemAt(i).toString());
			if (combo.getItemAt(i) instanceof BioMetaEcoCycGene)
				gene = i;
		}
		// Labels go into a set, so duplicate labels would bring the count below seven.
		assertEquals(7, labels.size());
		AtomicInteger heard = new AtomicInteger();
		chooser.addActionListening(e -> heard.incrementAndGet());

		combo.setSelectedIndex(gene);
		assertTrue(chooser.getSelectedFileSelected() instanceof BioMetaEcoCycGene);
		// A single selection change must produce exactly one action event through the chooser.
		assertEquals(1, heard.get());
	}
}
