// Text-mining library replacement: the BioCyc enzyme file kind.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;

public class BioMetaEcoCycEnzyme extends ABioCycMetaCycFileImportAvailable {

	public BioMetaEcoCycEnzyme() {
		super("Enzymes");
	}
}
