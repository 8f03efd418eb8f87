// Text-mining library replacement: a corpus of documents.
package com.silicolife.textmining.core.interfaces.core.document.corpus;

import com.silicolife.textmining.core.interfaces.core.document.IDocumentSet;

public interface ICorpus {

	long getId();

	IDocumentSet getArticlesCorpus();
}
