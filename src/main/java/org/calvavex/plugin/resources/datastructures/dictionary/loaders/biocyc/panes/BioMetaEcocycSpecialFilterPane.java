/*
 * Shows a titled panel holding one checkbox whose label comes from a language key; changeGreekle
 * reports whether it is checked.
 */
package org.calvavex.plugin.resources.datastructures.dictionary.loaders.biocyc.panes;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class BioMetaEcocycSpecialFilterPane extends JPanel {

	private static final long serialVersionUID = 1L;
	private JCheckBox jCheckBoxChangeGrrekLeeters;
	
	public BioMetaEcocycSpecialFilterPane() {
		initGUI();
	}
	
	
	private void initGUI() {
		
		GridBagLayout thisLayout = new GridBagLayout();
		// Two rows are declared but only row 0 is filled. The checkbox sits left-aligned at its
		// natural size with a 20-pixel left inset.
		thisLayout.rowWeights = new double[] {0.1,0.1};
		thisLayout.rowHeights = new int[] { 7 ,7 };
		thisLayout.columnWeights = new double[] {0.1 };
		thisLayout.columnWidths = new int[] { 7 };
		this.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createTitledBorder(""),
				LanguageProperties
						.getLanguageStream("pt.uminho.anote2.aibench.resources.dictionay.loader.entrezgene.gui.specialfields"),
				TitledBorder.ABOVE_BOTTOM, TitledBorder.CENTER));
		this.setLayout(thisLayout);
		{
			jCheckBoxChangeGrrekLeeters = new JCheckBox();
			// Because the box starts checked, changeGreekle returns true unless the user clears
			// it.
			jCheckBoxChangeGrrekLeeters.setSelected(true);
			this.add(jCheckBoxChangeGrrekLeeters, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
			jCheckBoxChangeGrrekLeeters.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.aibench.resources.dictionay.loader.biometaecocyc.gui.changehtmltagstogreekletters"));
		}
	}
	
	public boolean changeGreekle(){
		return jCheckBoxChangeGrrekLeeters.isSelected();
		
	}
	
}
