// Text-mining library replacement: the plain document set, by document id.
package com.silicolife.textmining.core.datastructures.documents;

import java.util.HashMap;
import java.util.Map;

import com.silicolife.textmining.core.interfaces.core.document.IDocumentSet;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;

public class DocumentSetImpl implements IDocumentSet {

	private final Map<Long, IPublication> documents = new HashMap<>();

	public DocumentSetImpl(IPublication... documents) {
		for (IPublication document : documents)
			this.documents.put(document.getId(), document);
	}

	@Override
	public IPublication getDocument(long id) {
		return documents.get(id);
	}
}
