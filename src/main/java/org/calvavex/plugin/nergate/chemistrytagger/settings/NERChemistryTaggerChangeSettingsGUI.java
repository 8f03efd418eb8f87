/*
 * A settings panel that edits the chemistry tagger's three source flags, stored as properties
 * under fixed keys that start with "NER.ChemistryTagger". The main constructor uses the given
 * properties, or the defaults when those are null or empty. It builds the check boxes and then
 * ticks them from the chosen map. getProperties writes the current ticks out as "true" or "false"
 * strings under the same keys. haveChanged compares each stored value's text with the current
 * tick. The no-argument constructor builds no components.
 */
package org.calvavex.plugin.nergate.chemistrytagger.settings;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.settings.IPropertiesPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class NERChemistryTaggerChangeSettingsGUI extends JPanel implements IPropertiesPanel {

	private static final long serialVersionUID = 1L;
	
	private Map<String,Object> properties;
	private JCheckBox chemistryElements;
	private JCheckBox chemistryCompounds;
	private JCheckBox chemistryIon;



	/**
	 * The chosen map is kept by reference and later serves as the baseline that haveChanged
	 * compares against.
	 */
	public NERChemistryTaggerChangeSettingsGUI(Map<String,Object> properties,Map<String,Object> defaultProperties){
		this.properties = properties;
		if(this.properties==null || this.properties.isEmpty())
			this.properties = defaultProperties;
		initGUI();
		defaultSetting(this.properties);
	}



	/**
	 * Reads this.properties rather than its parameter. All three keys must be present, because a
	 * missing key returns null and the toString call then throws. Boolean.valueOf gives true only
	 * for the text "true" in any letter case, so a stored "yes" unticks the box.
	 */
	private void defaultSetting(Map<String, Object> properties2) {
		this.chemistryCompounds.setSelected(Boolean.valueOf(this.properties.get("NER.ChemistryTagger.chemistryCompounds").toString()));
		this.chemistryElements.setSelected(Boolean.valueOf(this.properties.get("NER.ChemistryTagger.ChemistryElements").toString()));
		this.chemistryIon.setSelected(Boolean.valueOf(this.properties.get("NER.ChemistryTagger.chemistrylIon").toString()));
		
	}

	/**
	 * Leaves the check boxes and the properties null. getProperties and haveChanged depend on
	 * both, so they work only on an instance built by the other constructor.
	 */
	public NERChemistryTaggerChangeSettingsGUI() {}

	
	private void initGUI(){
		
		
		//Title
		this.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createTitledBorder(""),
				LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.selecttaggersources"),
				TitledBorder.LEADING, TitledBorder.TOP));
	
		
		 GridBagLayout jPanelUpperPanelLayout = new GridBagLayout();
		 // The third row has zero weight and a minimum height of 20 pixels, so any extra vertical
		 // space goes to the first two rows only.
		 jPanelUpperPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.0};
		 jPanelUpperPanelLayout.rowHeights = new int[] {7, 7,20};
		 jPanelUpperPanelLayout.columnWeights = new double[] {0.1};
		 jPanelUpperPanelLayout.columnWidths = new int[] {7};
		 this.setLayout(jPanelUpperPanelLayout);
		 
		 this.add(getChemicalIonButton(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		 this.add(getChemicalElementsButton(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		 this.add(getChemicalCompoudsButton(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	

	
	
	private JCheckBox getChemicalCompoudsButton() {
		if(chemistryCompounds==null)
		{
			
			chemistryCompounds = new JCheckBox();
			chemistryCompounds.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.selecttaggersources.compounds"));
			chemistryCompounds.setSelected(true);
		}
		return chemistryCompounds;
	}

	
	private JCheckBox getChemicalElementsButton() {
		if(chemistryElements==null)
		{
			
			chemistryElements = new JCheckBox();
			chemistryElements.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.selecttaggersources.chemistryelements"));
			chemistryElements.setSelected(true);
		}
		return chemistryElements;
	}
	
	private JCheckBox getChemicalIonButton() {
		if(chemistryIon==null)
		{
			
			chemistryIon = new JCheckBox();
			chemistryIon.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.selecttaggersources.ion"));
			chemistryIon.setSelected(true);
		}
		return chemistryIon;
	}


	/**
	 * Builds a new map on each call. An unticked ion box, for example, gives "false" under
	 * "NER.ChemistryTagger.chemistrylIon".
	 */
	public Map<String, Object> getProperties() {
		Map<String,Object> properties = new HashMap<String, Object>();
		properties.put("NER.ChemistryTagger.chemistryCompounds", String.valueOf(this.chemistryCompounds.isSelected()));
		properties.put("NER.ChemistryTagger.ChemistryElements", String.valueOf(this.chemistryElements.isSelected()));
		properties.put("NER.ChemistryTagger.chemistrylIon", String.valueOf(this.chemistryIon.isSelected()));
		return properties;
	}



	/**
	 * Compares as text and returns at the first differing key. A stored "TRUE" ticks the box in
	 * defaultSetting, yet it reports a change here because "TRUE" does not equal "true".
	 */
	public boolean haveChanged() {
		if(!this.properties.get("NER.ChemistryTagger.chemistryCompounds").toString().equals(String.valueOf(this.chemistryCompounds.isSelected())))
			return true;
		if(!this.properties.get("NER.ChemistryTagger.ChemistryElements").toString().equals(String.valueOf(this.chemistryElements.isSelected())))
			return true;
		if(!this.properties.get("NER.ChemistryTagger.chemistrylIon").toString().equals(String.valueOf(this.chemistryIon.isSelected())))
			return true;
		
		return false;
	}

}
