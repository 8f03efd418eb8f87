// Text-mining library replacement: tests whether a daemon answers.
package com.silicolife.textmining.core.datastructures.dataaccess.daemon;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.silicolife.textmining.core.interfaces.core.dataaccess.daemon.IDaemon;

public class DaemonAccess {

	public static boolean testConnection(IDaemon daemon) {
		try {
			URL url = new URL(daemon.getProtocol(), daemon.getUrl(), daemon.getPort(), "/" + daemon.getWebPath() + "/");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			try {
				return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
			} finally {
				connection.disconnect();
			}
		} catch (IOException | RuntimeException e) {
			return false;
		}
	}
}
