// Text-mining library replacement: the program's data access.
package com.silicolife.textmining.core.interfaces.core.dataaccess;

import java.util.List;

import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

public interface IDataAccess {

	void createQuery(IQuery query) throws ANoteException;

	void addQueryPublications(IQuery query, List<IPublication> publications) throws ANoteException;

	List<IPublication> getQueryPublications(IQuery query) throws ANoteException;

	void removeQuery(IQuery query) throws ANoteException;

	IPublication getPublicationByDOI(String doi) throws ANoteException;
}
