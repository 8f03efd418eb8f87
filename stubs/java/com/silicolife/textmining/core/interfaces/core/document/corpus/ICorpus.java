// Text-mining library replacement: a corpus of documents.
package com.silicolife.textmining.core.interfaces.core.document.corpus;

public interface ICorpus {

	long getId();
}
