// Text-mining library replacement: the BioCyc pathway file kind.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;

public class BioMetaEcoCycPathways extends ABioCycMetaCycFileImportAvailable {

	public BioMetaEcoCycPathways() {
		super("Pathways");
	}
}
