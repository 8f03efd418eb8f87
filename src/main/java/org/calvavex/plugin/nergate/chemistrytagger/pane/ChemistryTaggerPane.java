/*
 * A Swing panel that lets the user pick which of three chemistry sources the chemistry tagger
 * should mark: ions, elements and compounds. The constructor builds the three check boxes, all
 * ticked, and then copies their state from a default configuration if that configuration is a
 * chemistry tagger one. getConfiguration calls validateOptions first, so a configuration is built
 * only when at least one box is ticked. That configuration gets a null first argument and the
 * createnew run status.
 */
package org.calvavex.plugin.nergate.chemistrytagger.pane;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.process.ProcessRunStatusConfigurationEnum;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.process.IE.exception.NERConfigurationException;
import com.silicolife.textmining.core.interfaces.process.IE.ner.ANERConfigurationPane;
import com.silicolife.textmining.core.interfaces.process.IE.ner.INERConfiguration;
import com.silicolife.textmining.ie.ner.chemistrytagger.configuration.INERChemistryTaggerConfiguration;
import com.silicolife.textmining.ie.ner.chemistrytagger.configuration.NERChemistryTaggerConfiguration;

import es.uvigo.ei.aibench.workbench.ParamsReceiver;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.border.TitledBorder;

public class ChemistryTaggerPane extends ANERConfigurationPane {

	private static final long serialVersionUID = 1L;

	protected ParamsReceiver paramsRec = null;
	
	private JCheckBox chemistryElements;
	private JCheckBox chemistryCompounds;
	private JCheckBox chemistryIon;
	
	public ChemistryTaggerPane(INERConfiguration defaultConfiguration){
		// initGUI must run first because defaultConfiguration calls setSelected on the check box
		// fields, and those stay null until the lazy getters called from initGUI create them.
		initGUI();
		defaultConfiguration(defaultConfiguration);
	}

	private void defaultConfiguration(INERConfiguration defaultConfiguration) {
		// Any other configuration, or none, leaves all three boxes in their initial ticked state.
		if(defaultConfiguration!=null && defaultConfiguration instanceof INERChemistryTaggerConfiguration)
			{
			INERChemistryTaggerConfiguration defaultSettingsChemistryTagger = (INERChemistryTaggerConfiguration) defaultConfiguration;
			this.chemistryElements.setSelected(defaultSettingsChemistryTagger.findChemistryElements());
			this.chemistryCompounds.setSelected(defaultSettingsChemistryTagger.findChemistryCompounds());
			this.chemistryIon.setSelected(defaultSettingsChemistryTagger.findChemistrylIon());
		}
	}
	
	private void initGUI(){
		
		
		//Title
		this.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createTitledBorder(""),
				LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.selecttaggersources"),
				TitledBorder.LEADING, TitledBorder.TOP));
	
		
		 // Three rows of equal weight in a single column, so the three check boxes share extra
		 // vertical space evenly when the panel grows.
		 GridBagLayout jPanelUpperPanelLayout = new GridBagLayout();
		 jPanelUpperPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
		 jPanelUpperPanelLayout.rowHeights = new int[] {7, 7,7};
		 jPanelUpperPanelLayout.columnWeights = new double[] {0.1};
		 jPanelUpperPanelLayout.columnWidths = new int[] {7};
		 this.setLayout(jPanelUpperPanelLayout);
		 
		 // Ions go in row 0, elements in row 1 and compounds in row 2.
		 this.add(getChemicalIonButton(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		 this.add(getChemicalElementsButton(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
		 this.add(getChemicalCompoudsButton(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	

	
	
	/**
	 * Creates the compounds box on the first call, with localized text and ticked. Later calls
	 * return the same instance, so the field and the component added to the panel are one object.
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

	
	/**
	 * Same lazy pattern as the compounds getter, for the elements box.
	 */
	private JCheckBox getChemicalElementsButton() {
		if(chemistryElements==null)
		{
			
			chemistryElements = new JCheckBox();
			chemistryElements.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.selecttaggersources.chemistryelements"));
			chemistryElements.setSelected(true);
		}
		return chemistryElements;
	}
	
	/**
	 * Same lazy pattern, for the ion box, which initGUI places in the top row.
	 */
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
	 * Throws only when all three boxes are unticked. For example, elements false, compounds false
	 * and ion false fails, while any single ticked box passes.
	 */
	public void validateOptions() throws NERConfigurationException {
		if(!this.chemistryElements.isSelected() && !this.chemistryCompounds.isSelected() && !this.chemistryIon.isSelected())
		{
			throw new NERConfigurationException(LanguageProperties.getLanguageStream("pt.uminho.anote2.nergate.chemistrytagger.err.selectoneoption"));
		}
	}
	
	/**
	 * The constructor takes the flags in the order elements, compounds, ion, which differs from
	 * the on-screen order of ion, elements, compounds, so keep the argument order when editing.
	 */
	public INERConfiguration getConfiguration() throws NERConfigurationException, ANoteException {
		validateOptions();
		return new NERChemistryTaggerConfiguration(null, ProcessRunStatusConfigurationEnum.createnew,this.chemistryElements.isSelected(),this.chemistryCompounds.isSelected(),this.chemistryIon.isSelected());
	}

}
