// Text-mining library replacement: the data access, an in-memory store (the library's database is not rebuilt).
package com.silicolife.textmining.core.datastructures.dataaccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.model.core.entities.AuthGroups;
import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.model.core.entities.AuthUsers;
import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.utils.PermissionsUtilsEnum;
import com.silicolife.textmining.core.interfaces.core.dataaccess.IDataAccess;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.core.user.IGroup;
import com.silicolife.textmining.core.interfaces.core.user.IUser;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

public class InMemoryDataAccess implements IDataAccess {

	private final Map<Long, IPublication> publications = new LinkedHashMap<>();
	private final Map<Long, List<Long>> queryPublications = new LinkedHashMap<>();
	private final Map<Long, PermissionsUtilsEnum> permissions = new HashMap<>();
	private final List<IGroup> groups = new ArrayList<>();
	private final List<IUser> users = new ArrayList<>();

	{
		AuthGroups administrators = new AuthGroups("Administrators");
		groups.add(administrators);
		groups.add(new AuthGroups("Users"));
		AuthUsers admin = new AuthUsers();
		admin.setAuId(1L);
		admin.setAuFullname("Administrator");
		admin.setAuUsername("admin");
		admin.setAuthGroups(administrators);
		users.add(admin);
	}

	@Override
	public synchronized void createQuery(IQuery query) {
		queryPublications.putIfAbsent(query.getId(), new ArrayList<>());
		permissions.putIfAbsent(query.getId(), PermissionsUtilsEnum.owner);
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
	public synchronized Boolean hasPermission(IQuery query, List<String> grant) {
		return grant.contains(permissions.getOrDefault(query.getId(), PermissionsUtilsEnum.none).name());
	}

	@Override
	public synchronized void removeQuery(IQuery query) throws ANoteException {
		getQuery(query);
		queryPublications.remove(query.getId());
		permissions.remove(query.getId());
	}

	@Override
	public synchronized List<IGroup> getAllGroups() {
		return new ArrayList<>(groups);
	}

	@Override
	public synchronized List<IUser> getAllUsers() {
		return new ArrayList<>(users);
	}

	@Override
	public synchronized IUser getUserByEmail(String email) {
		for (IUser user : users)
			if (email.equals(user.getAuEmail()))
				return user;
		return null;
	}

	@Override
	public synchronized IUser getUserByUsername(String username) {
		for (IUser user : users)
			if (username.equals(user.getAuUsername()))
				return user;
		return null;
	}

	@Override
	public synchronized void createUser(IUser user) {
		users.add(user);
	}

	@Override
	public synchronized IPublication getPublicationByDOI(String doi) {
		for (IPublication publication : publications.values())
			if (doi.equals(publication.getDOI()))
				return publication;
		return null;
	}
}
