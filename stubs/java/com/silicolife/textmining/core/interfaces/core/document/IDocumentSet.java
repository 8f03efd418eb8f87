// Text-mining library replacement: the documents of a corpus.
package com.silicolife.textmining.core.interfaces.core.document;

public interface IDocumentSet {

	IPublication getDocument(long id);
}
