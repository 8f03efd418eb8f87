/*
 * Builds a titled panel with one combo box listing the importable file kinds: one loader instance
 * per kind, plus an all-classes choice. The constructor fills a set, lays out the panel, and then
 * loads the set into the combo box with the all-classes entry preselected. Callers read the choice
 * through getSelectedFileSelected and can react to changes through addActionListening.
 */
package org.calvavex.plugin.resources.datastructures.dictionary.loaders.biocyc.panes;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycAllClaases;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycCompound;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycEnzyme;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycGene;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycPathways;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycProtein;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes.BioMetaEcoCycReaction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class BioMetaEcoCycClassChooser extends JPanel {

	private static final long serialVersionUID = 1L;
	private JComboBox<ABioCycMetaCycFileImportAvailable> jComboBoxFileChooser;
	/**
	 * Because this is a HashSet, the combo box shows entries in hash iteration order, not in the
	 * order of the add calls. An entry equal to one already present is dropped.
	 */
	private HashSet<ABioCycMetaCycFileImportAvailable> classFilesLoader;
	
	public BioMetaEcoCycClassChooser() {
		BioMetaEcoCycAllClaases allclasses = new BioMetaEcoCycAllClaases();
		classFilesLoader = new HashSet<ABioCycMetaCycFileImportAvailable>();
		classFilesLoader.add(new BioMetaEcoCycCompound());
		classFilesLoader.add(new BioMetaEcoCycEnzyme());
		classFilesLoader.add(new BioMetaEcoCycGene());
		classFilesLoader.add(new BioMetaEcoCycPathways());
		classFilesLoader.add(new BioMetaEcoCycProtein());
		classFilesLoader.add(new BioMetaEcoCycReaction());
		classFilesLoader.add(allclasses);
		// initGUI must run before fillGUI, because fillGUI sets the model on the combo box that
		// initGUI creates. In the other order, jComboBoxFileChooser would still be null.
		initGUI();
		fillGUI(allclasses);
	}

	private void fillGUI(BioMetaEcoCycAllClaases allclasses) {
		DefaultComboBoxModel<ABioCycMetaCycFileImportAvailable> mode = new DefaultComboBoxModel<ABioCycMetaCycFileImportAvailable>();
		for(ABioCycMetaCycFileImportAvailable file :classFilesLoader)
			mode.addElement(file);
		jComboBoxFileChooser.setModel(mode);
		// This is the same instance the constructor added to the set, so the panel starts on the
		// all-classes choice.
		jComboBoxFileChooser.setSelectedItem(allclasses);
	}

	private void initGUI() {
		GridBagLayout thisLayout = new GridBagLayout();
		// The layout is a single one-by-one grid cell, which the combo box fills horizontally with
		// a 10-pixel margin on every side.
		thisLayout.rowWeights = new double[] {0.1 };
		thisLayout.rowHeights = new int[] { 7 };
		thisLayout.columnWeights = new double[] {0.1 };
		thisLayout.columnWidths = new int[] { 7 };
		this.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createTitledBorder(""),
				LanguageProperties
						.getLanguageStream("pt.uminho.anote2.general.file"),
				TitledBorder.ABOVE_BOTTOM, TitledBorder.CENTER));
		this.setLayout(thisLayout);
		{
			jComboBoxFileChooser = new JComboBox<ABioCycMetaCycFileImportAvailable>();
			this.add(jComboBoxFileChooser, new GridBagConstraints(0, 0, 1, 1,
					0.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10),
					0, 0));
		}
	}	
	
	/**
	 * The cast holds because fillGUI only ever gives the model ABioCycMetaCycFileImportAvailable
	 * entries.
	 */
	public ABioCycMetaCycFileImportAvailable getSelectedFileSelected(){
		return (ABioCycMetaCycFileImportAvailable) jComboBoxFileChooser.getSelectedItem();
	}

	public void addActionListening(ActionListener l) {
		jComboBoxFileChooser.addActionListener(l);
	}	
}
