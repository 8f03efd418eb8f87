package org.calvavex.plugin.core.exceptions.treat;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The one place that reports an error to the user: the stack trace is logged and the message shown.
 */
public class TreatExceptionForAIbench {

	public static void treatExcepion(Exception e) {
		e.printStackTrace();
		// Deferred to the event thread and non-modal, so callers on any thread return at once.
		SwingUtilities.invokeLater(() -> {
			// A null message shows as the text "null".
			JDialog dialog = new JOptionPane(String.valueOf(e.getMessage()), JOptionPane.ERROR_MESSAGE).createDialog("Error");
			dialog.setModal(false);
			dialog.setVisible(true);
		});
	}
}
