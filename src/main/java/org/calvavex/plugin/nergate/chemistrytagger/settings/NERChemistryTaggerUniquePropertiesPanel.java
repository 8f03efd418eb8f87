/*
 * A settings panel with the same three check boxes as the change-settings panel, but with keys
 * built from a caller-given tree path. Each key is the tree path, a dot, and the last segment of a
 * fixed name. With tree path "X" the keys are "X.chemistryCompounds", "X.ChemistryElements" and
 * "X.chemistrylIon". The constructor falls back to the defaults when the properties are null or
 * empty, builds the boxes and ticks them from the map. getProperties writes the ticks back as
 * strings, and haveChanged compares each stored text with the current tick.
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

public class NERChemistryTaggerUniquePropertiesPanel extends JPanel implements IPropertiesPanel {

	private static final long serialVersionUID = 1L;
	
	private Map<String,Object> properties;
	private JCheckBox chemistryElements;
	private JCheckBox chemistryCompounds;
	private JCheckBox chemistryIon;
	private String treepath;



	/**
	 * treepath must be set before defaultSetting, because every key is built from it. A null tree
	 * path simply concatenates to a key such as "null.chemistryCompounds".
	 */
	public NERChemistryTaggerUniquePropertiesPanel(String treepath,Map<String,Object> properties,Map<String,Object> defaultProperties){
		this.treepath = treepath;
		this.properties = properties;
		if(this.properties==null || this.properties.isEmpty())
			this.properties = defaultProperties;
		initGUI();
		defaultSetting(this.properties);
	}



	/**
	 * The properties2 parameter is not read; the keys are looked up in this.properties.
	 */
	private void defaultSetting(Map<String, Object> properties2) {
		// lastIndexOf(".") + 1 picks out "chemistryCompounds", so with tree path
		// "NER.ChemistryTagger" the key matches the one the change-settings panel uses.
		String chemistrycompundskey =this.treepath+"."+"NER.ChemistryTagger.chemistryCompounds".substring("NER.ChemistryTagger.chemistryCompounds".lastIndexOf(".")+1);
		// The key must exist in the map, because a missing entry returns null and toString then
		// throws. Boolean.valueOf ticks the box only for the text "true" in any letter case.
		this.chemistryCompounds.setSelected(Boolean.valueOf(this.properties.get(chemistrycompundskey).toString()));
		String chemistryElementskey =this.treepath+"."+"NER.ChemistryTagger.ChemistryElements".substring("NER.ChemistryTagger.ChemistryElements".lastIndexOf(".")+1);
		this.chemistryElements.setSelected(Boolean.valueOf(this.properties.get(chemistryElementskey).toString()));
		String  chemistryIonskey=this.treepath+"."+"NER.ChemistryTagger.chemistrylIon".substring("NER.ChemistryTagger.chemistrylIon".lastIndexOf(".") + 1);
		// The ion key's last segment is "chemistrylIon", spelled as written, and it must match the
		// stored key exactly.
		this.chemistryIon.setSelected(Boolean.valueOf(this.properties.get(chemistryIonskey).toString()));
		
	}

	
	private void initGUI(){
		
		
		//Title
		this.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createTitledBorder(""),
				LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.selecttaggersources"),
				TitledBorder.LEADING, TitledBorder.TOP));
	
		
		 GridBagLayout jPanelUpperPanelLayout = new GridBagLayout();
		 jPanelUpperPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.0};
		 // The last row has zero weight and a minimum height of 20 pixels, so extra space goes to
		 // the ion and elements rows.
		 jPanelUpperPanelLayout.rowHeights = new int[] {7, 7,20};
		 jPanelUpperPanelLayout.columnWeights = new double[] {0.1};
		 jPanelUpperPanelLayout.columnWidths = new int[] {7};
		 this.setLayout(jPanelUpperPanelLayout);
		 
		 this.add(getChemicalIonButton(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		 this.add(getChemicalElementsButton(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		 this.add(getChemicalCompoudsButton(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	

	
	
	/**
	 * Each getter creates its box once, labeled and ticked, and returns the same instance
	 * afterwards, so the fields refer to the components added to the panel.
	 */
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
	 * The key derivation here must produce the same strings as defaultSetting and haveChanged,
	 * otherwise a written value would not be read back under the same key.
	 */
	public Map<String, Object> getProperties() {
		Map<String,Object> properties = new HashMap<String, Object>();
		String chemistrycompundskey =this.treepath+"."+"NER.ChemistryTagger.chemistryCompounds".substring("NER.ChemistryTagger.chemistryCompounds".lastIndexOf(".")+1);
		properties.put(chemistrycompundskey, String.valueOf(this.chemistryCompounds.isSelected()));
		String chemistryElementskey =this.treepath+"."+"NER.ChemistryTagger.ChemistryElements".substring("NER.ChemistryTagger.ChemistryElements".lastIndexOf(".")+1);
		properties.put(chemistryElementskey, String.valueOf(this.chemistryElements.isSelected()));
		String  chemistryIonskey=this.treepath+"."+"NER.ChemistryTagger.chemistrylIon".substring("NER.ChemistryTagger.chemistrylIon".lastIndexOf(".")+1);
		properties.put(chemistryIonskey, String.valueOf(this.chemistryIon.isSelected()));
		return properties;
	}



	/**
	 * Checks compounds, then elements, then ion, and returns true at the first flag whose stored
	 * text differs from "true" or "false" as currently ticked. Because the comparison is on text,
	 * a stored "True" counts as changed even when the box is ticked.
	 */
	public boolean haveChanged() {
		String chemistrycompundskey =this.treepath+"."+"NER.ChemistryTagger.chemistryCompounds".substring("NER.ChemistryTagger.chemistryCompounds".lastIndexOf(".")+1);
		if(!this.properties.get(chemistrycompundskey).toString().equals(String.valueOf(this.chemistryCompounds.isSelected())))
			return true;
		String chemistryElementskey =this.treepath+"."+"NER.ChemistryTagger.ChemistryElements".substring("NER.ChemistryTagger.ChemistryElements".lastIndexOf(".")+1);
		if(!this.properties.get(chemistryElementskey).toString().equals(String.valueOf(this.chemistryElements.isSelected())))
			return true;
		String  chemistryIonskey=this.treepath+"."+"NER.ChemistryTagger.chemistrylIon".substring("NER.ChemistryTagger.chemistrylIon".lastIndexOf(".") + 1);
		if(!this.properties.get(chemistryIonskey).toString().equals(String.valueOf(this.chemistryIon.isSelected())))
			return true;
		
		return false;
	}

}
