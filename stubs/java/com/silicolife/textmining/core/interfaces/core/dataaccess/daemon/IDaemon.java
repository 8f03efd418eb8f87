// Text-mining library replacement: the connection settings of one text-mining daemon.
package com.silicolife.textmining.core.interfaces.core.dataaccess.daemon;

public interface IDaemon {

	String getProtocol();

	String getUrl();

	int getPort();

	String getWebPath();
}
