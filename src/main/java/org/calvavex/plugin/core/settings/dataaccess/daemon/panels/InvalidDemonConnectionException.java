/*
 * Checked exception carrying the message for failed daemon field validation or connection tests.
 */
package org.calvavex.plugin.core.settings.dataaccess.daemon.panels;

public class InvalidDemonConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidDemonConnectionException(String message) {
		super(message);
	}
}
