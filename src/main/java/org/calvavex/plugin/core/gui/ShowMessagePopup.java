package org.calvavex.plugin.core.gui;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows a short information message; safe to create off the event thread.
 */
public class ShowMessagePopup {

	public ShowMessagePopup(String message) {
		// Built on the event thread and non-modal, so the constructor returns before the user
		// closes it.
		SwingUtilities.invokeLater(() -> {
			JDialog dialog = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE).createDialog("Message");
			dialog.setModal(false);
			dialog.setVisible(true);
		});
	}
}
