// Text-mining library replacement: the BioCyc protein file kind.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;

public class BioMetaEcoCycProtein extends ABioCycMetaCycFileImportAvailable {

	public BioMetaEcoCycProtein() {
		super("Proteins");
	}
}
