// Text-mining library replacement: the plain corpus.
package com.silicolife.textmining.core.datastructures.documents.corpus;

import com.silicolife.textmining.core.datastructures.documents.DocumentSetImpl;
import com.silicolife.textmining.core.datastructures.utils.GenerateRandomId;
import com.silicolife.textmining.core.interfaces.core.document.IDocumentSet;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;

public class CorpusImpl implements ICorpus {

	private final long id = GenerateRandomId.generateID();
	private final IDocumentSet documents;

	public CorpusImpl(IPublication... documents) {
		this.documents = new DocumentSetImpl(documents);
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public IDocumentSet getArticlesCorpus() {
		return documents;
	}
}
