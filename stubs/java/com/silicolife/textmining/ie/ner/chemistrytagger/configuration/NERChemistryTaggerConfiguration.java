// Text-mining library replacement: the plain chemistry tagger configuration.
package com.silicolife.textmining.ie.ner.chemistrytagger.configuration;

import com.silicolife.textmining.core.datastructures.process.ProcessRunStatusConfigurationEnum;
import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;

public class NERChemistryTaggerConfiguration implements INERChemistryTaggerConfiguration {

	private final boolean elements;
	private final boolean compounds;
	private final boolean ion;

	public NERChemistryTaggerConfiguration(ICorpus corpus, ProcessRunStatusConfigurationEnum processRunStatus, boolean elements, boolean compounds, boolean ion) {
		this.elements = elements;
		this.compounds = compounds;
		this.ion = ion;
	}

	public boolean findChemistryElements() {
		return elements;
	}

	public boolean findChemistryCompounds() {
		return compounds;
	}

	public boolean findChemistrylIon() {
		return ion;
	}
}
