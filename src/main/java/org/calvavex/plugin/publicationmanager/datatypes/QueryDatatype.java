/*
 * Wraps an IQuery, forwarding its id and name and showing the name as its text.
 */
package org.calvavex.plugin.publicationmanager.datatypes;

import java.util.List;

import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

/**
 * Clipboard datatype of one publication query.
 */
public class QueryDatatype implements IQuery {

	private IQuery query;

	public QueryDatatype(IQuery query) {
		this.query = query;
	}

	@Override
	public long getId() {
		return query.getId();
	}

	@Override
	public String getName() {
		return query.getName();
	}

	public List<IPublication> getPublications() throws ANoteException {
		// Each call asks the data access layer again and nothing is cached, so the result reflects
		// publications added since the last call.
		return InitConfiguration.getDataAccess().getQueryPublications(query);
	}

	@Override
	public String toString() {
		return query.getName();
	}
}
