// Text-mining library replacement: the plain information-extraction process: a named schema over a corpus.
package com.silicolife.textmining.core.datastructures.process.IE;

import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;
import com.silicolife.textmining.core.interfaces.process.IE.IIEProcess;

public class IEProcessImpl implements IIEProcess {

	private final String name;
	private final ICorpus corpus;

	public IEProcessImpl(String name, ICorpus corpus) {
		this.name = name;
		this.corpus = corpus;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ICorpus getCorpus() {
		return corpus;
	}

	@Override
	public String toString() {
		return name;
	}
}
