// Text-mining library replacement: the BioCyc gene file kind.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;

public class BioMetaEcoCycGene extends ABioCycMetaCycFileImportAvailable {

	public BioMetaEcoCycGene() {
		super("Genes");
	}
}
