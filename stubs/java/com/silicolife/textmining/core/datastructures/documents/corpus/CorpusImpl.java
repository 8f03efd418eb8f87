// Text-mining library replacement: the plain corpus.
package com.silicolife.textmining.core.datastructures.documents.corpus;

import com.silicolife.textmining.core.datastructures.utils.GenerateRandomId;
import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;

public class CorpusImpl implements ICorpus {

	private final long id = GenerateRandomId.generateID();

	@Override
	public long getId() {
		return id;
	}
}
