// Text-mining library replacement: the BioCyc reaction file kind.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.classes;

import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.ABioCycMetaCycFileImportAvailable;

public class BioMetaEcoCycReaction extends ABioCycMetaCycFileImportAvailable {

	public BioMetaEcoCycReaction() {
		super("Reactions");
	}
}
