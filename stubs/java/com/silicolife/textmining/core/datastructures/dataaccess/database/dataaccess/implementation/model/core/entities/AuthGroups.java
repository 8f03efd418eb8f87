// Text-mining library replacement: the plain group of users.
package com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.model.core.entities;

import com.silicolife.textmining.core.interfaces.core.user.IGroup;

public class AuthGroups implements IGroup {

	private final String name;

	public AuthGroups(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
