// Text-mining library replacement: the BioCyc compound file kind.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;

public class BioMetaEcoCycCompound extends ABioCycMetaCycFileImportAvailable {

	public BioMetaEcoCycCompound() {
		super("Compounds");
	}
}
