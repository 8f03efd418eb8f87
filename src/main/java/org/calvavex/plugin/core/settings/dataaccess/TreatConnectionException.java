package org.calvavex.plugin.core.settings.dataaccess;

import es.uvigo.ei.aibench.workbench.Workbench;

/**
 * Shows the user-facing message of a failed connection setting as a warning.
 */
public class TreatConnectionException {

	public static void treatExcepion(Exception e) {
		// Only the message reaches the user; no stack trace is printed.
		Workbench.getInstance().warn(e.getMessage());
	}
}
