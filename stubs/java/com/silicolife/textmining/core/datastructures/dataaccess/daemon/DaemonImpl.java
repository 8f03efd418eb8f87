// Text-mining library replacement: plain daemon connection settings.
package com.silicolife.textmining.core.datastructures.dataaccess.daemon;

import com.silicolife.textmining.core.interfaces.core.dataaccess.daemon.IDaemon;

public class DaemonImpl implements IDaemon {

	private final String protocol;
	private final String url;
	private final int port;
	private final String webPath;

	public DaemonImpl(String protocol, String url, int port, String webPath) {
		this.protocol = protocol;
		this.url = url;
		this.port = port;
		this.webPath = webPath;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getUrl() {
		return url;
	}

	public int getPort() {
		return port;
	}

	public String getWebPath() {
		return webPath;
	}
}
