// Text-mining library replacement: the BioCyc kind that stands for every class file.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;

public class BioMetaEcoCycAllClaases extends ABioCycMetaCycFileImportAvailable {

	public BioMetaEcoCycAllClaases() {
		super("All classes");
	}
}
