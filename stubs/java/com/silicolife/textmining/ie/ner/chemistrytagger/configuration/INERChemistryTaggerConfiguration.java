// Text-mining library replacement: the chemistry tagger's NER configuration.
package com.silicolife.textmining.ie.ner.chemistrytagger.configuration;

import com.silicolife.textmining.core.interfaces.process.IE.ner.INERConfiguration;

public interface INERChemistryTaggerConfiguration extends INERConfiguration {

	boolean findChemistryElements();

	boolean findChemistryCompounds();

	boolean findChemistrylIon();
}
