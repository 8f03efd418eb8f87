// Text-mining library replacement: builds daemon connection settings.
package com.silicolife.textmining.core.datastructures.dataaccess.daemon;

import com.silicolife.textmining.core.interfaces.core.dataaccess.daemon.IDaemon;

public class DaemonFactory {

	public static IDaemon createDaemonConfigurations(String protocol, String url, int port, String rootPath) {
		return new DaemonImpl(protocol, url, port, rootPath);
	}
}
