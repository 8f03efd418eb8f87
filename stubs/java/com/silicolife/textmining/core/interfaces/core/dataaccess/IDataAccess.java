// Text-mining library replacement: the program's data access.
package com.silicolife.textmining.core.interfaces.core.dataaccess;

import java.util.List;

import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.core.user.IGroup;
import com.silicolife.textmining.core.interfaces.core.user.IUser;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

public interface IDataAccess {

	void createQuery(IQuery query) throws ANoteException;

	void addQueryPublications(IQuery query, List<IPublication> publications) throws ANoteException;

	List<IPublication> getQueryPublications(IQuery query) throws ANoteException;

	Boolean hasPermission(IQuery query, List<String> grant) throws ANoteException;

	void removeQuery(IQuery query) throws ANoteException;

	List<IGroup> getAllGroups() throws ANoteException;

	List<IUser> getAllUsers() throws ANoteException;

	IUser getUserByEmail(String email) throws ANoteException;

	IUser getUserByUsername(String username) throws ANoteException;

	void createUser(IUser user) throws ANoteException;

	IPublication getPublicationByDOI(String doi) throws ANoteException;
}
