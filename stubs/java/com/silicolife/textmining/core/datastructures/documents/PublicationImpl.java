// Text-mining library replacement: the plain publication.
package com.silicolife.textmining.core.datastructures.documents;

import com.silicolife.textmining.core.datastructures.utils.GenerateRandomId;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;

public class PublicationImpl implements IPublication {

	private final long id = GenerateRandomId.generateID();
	private String title;

	public PublicationImpl(String title) {
		this.title = title;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String toString() {
		return title;
	}
}
