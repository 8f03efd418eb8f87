// Text-mining library replacement: an information-extraction process (a schema) over a corpus.
package com.silicolife.textmining.core.interfaces.process.IE;

import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;

public interface IIEProcess {

	String getName();

	ICorpus getCorpus();
}
