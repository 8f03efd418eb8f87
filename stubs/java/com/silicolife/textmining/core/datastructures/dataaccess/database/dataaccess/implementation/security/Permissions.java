// Text-mining library replacement: the permission names that allow an action.
package com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.security;

import java.util.Arrays;
import java.util.List;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.utils.PermissionsUtilsEnum;

public class Permissions {

	public static List<String> getWritegrant() {
		return Arrays.asList(PermissionsUtilsEnum.owner.name(), PermissionsUtilsEnum.write.name());
	}
}
