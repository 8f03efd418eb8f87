// Text-mining library replacement: the permission levels a user can have on a resource.
package com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.utils;

public enum PermissionsUtilsEnum {
	none, read, write, owner
}
