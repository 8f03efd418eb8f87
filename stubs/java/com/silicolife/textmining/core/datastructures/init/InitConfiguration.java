// Text-mining library replacement: the session's configuration: its one data access.
package com.silicolife.textmining.core.datastructures.init;

import com.silicolife.textmining.core.datastructures.dataaccess.InMemoryDataAccess;
import com.silicolife.textmining.core.interfaces.core.dataaccess.IDataAccess;

public class InitConfiguration {

	private static final IDataAccess DATA_ACCESS = new InMemoryDataAccess();

	public static IDataAccess getDataAccess() {
		return DATA_ACCESS;
	}
}
