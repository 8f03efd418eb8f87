// Text-mining library replacement: the plain query.
package com.silicolife.textmining.core.datastructures.documents.query;

import com.silicolife.textmining.core.datastructures.utils.GenerateRandomId;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

public class QueryImpl implements IQuery {

	private final long id = GenerateRandomId.generateID();
	private final String name;

	public QueryImpl(String name) {
		this.name = name;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
