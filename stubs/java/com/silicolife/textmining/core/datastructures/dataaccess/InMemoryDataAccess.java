// Text-mining library replacement: the data access, an in-memory store (the library's database is not rebuilt).
package com.silicolife.textmining.core.datastructures.dataaccess;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.silicolife.textmining.core.interfaces.core.dataaccess.IDataAccess;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

public class InMemoryDataAccess implements IDataAccess {

	private final Map<Long, IPublication> publications = new LinkedHashMap<>();
	private final Map<Long, List<Long>> queryPublications = new LinkedHashMap<>();

	@Override
	public synchronized void createQuery(IQuery query) {
		queryPublications.putIfAbsent(query.getId(), new ArrayList<>());
	}

	@Override
	public synchronized void addQueryPublications(IQuery query, List<IPublication> added) throws ANoteException {
		List<Long> ids = getQuery(query);
		for (IPublication publication : added) {
			publications.putIfAbsent(publication.getId(), publication);
			if (!ids.contains(publication.getId()))
				ids.add(publication.getId());
		}
	}

	@Override
	public synchronized List<IPublication> getQueryPublications(IQuery query) throws ANoteException {
		List<IPublication> result = new ArrayList<>();
		for (Long id : getQuery(query))
			result.add(publications.get(id));
		return result;
	}

	private List<Long> getQuery(IQuery query) throws ANoteException {
		List<Long> ids = queryPublications.get(query.getId());
		if (ids == null)
			throw new ANoteException("The query " + query.getName() + " is not stored");
		return ids;
	}

	@Override
	public synchronized void removeQuery(IQuery query) throws ANoteException {
		getQuery(query);
		queryPublications.remove(query.getId());
	}

	/** The stored publication with this DOI, or null. */
	@Override
	public synchronized IPublication getPublicationByDOI(String doi) {
		for (IPublication publication : publications.values())
			if (doi.equals(publication.getDOI()))
				return publication;
		return null;
	}
}
