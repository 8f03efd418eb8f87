/*
 * Registers the chemistry tagger settings under the tree path "NER.ChemistryTagger", supplies
 * defaults for its three flags and hands out the panel that edits them. Values are kept as strings
 * in both directions: revert returns the string unchanged and convert calls toString.
 */
package org.calvavex.plugin.nergate.chemistrytagger.settings;

import com.silicolife.textmining.core.interfaces.core.settings.AbstractPropertyNode;
import com.silicolife.textmining.core.interfaces.core.settings.IPropertiesPanel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NERChemistryTaggerSettingsNode extends AbstractPropertyNode {

	private static final String TREEPATH = "NER.ChemistryTagger";
	private Map<String,Object> defaultOptions;
	private boolean firstRun = true;

	public NERChemistryTaggerSettingsNode(){
		super(TREEPATH);
	}
	
	
	/**
	 * Built on the first call, with all three flags set to the string "true", and then reused.
	 * defaultOptions is filled only here, so it stays null until this method has run.
	 */
	public Map<String, Object> getDefaultProperties() {
		if(this.defaultOptions==null)
		{
			 defaultOptions = new HashMap<String, Object>();
			 defaultOptions.put(TREEPATH+".chemistryCompounds", String.valueOf(true));
			 defaultOptions.put(TREEPATH+".ChemistryElements", String.valueOf(true));
			 defaultOptions.put(TREEPATH+".chemistrylIon", String.valueOf(true));
		}
		return defaultOptions;
	}

	
	/**
	 * The first call returns an empty panel
	 */
	public IPropertiesPanel getPropertiesPanel() {
		// The first call returns the no-argument panel, which has no components. Each later call
		// builds a full panel from the node's current properties, falling back to defaultOptions.
		if(this.firstRun){
			this.firstRun =false;
			return new NERChemistryTaggerChangeSettingsGUI();
		}
		return new NERChemistryTaggerChangeSettingsGUI(this.getProperties(),this.defaultOptions);
	}
	
	
	public Object revert(String propId, String propValue) {
		return propValue;
	}

	public String convert(String propId, Object propValue) {
		return propValue.toString();
	}
	
	/**
	 * A new empty set on each call, so every property is exportable.
	 */
	public Set<String> getNotExportableProperties(){
		Set<String> notAllowExportableProperties = new HashSet<String>();
		return notAllowExportableProperties;
	}


	public boolean saveOnDataAccess() {
		return true;
	}

}
