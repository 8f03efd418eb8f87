/*
 * Base for operation input dialogs: subclasses supply the OK action and a help link, and get the
 * shared button row from getButtonsPanel. Cancel and finish both dispose the dialog; Help opens
 * the link in the desktop browser and reports any failure as an error dialog.
 */
package org.calvavex.plugin.core.utils.gui;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;

import es.uvigo.ei.aibench.workbench.InputGUI;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

/**
 * Base of the operations' input dialogs: OK runs okButtonAction, Cancel closes the dialog, Help opens
 * the help link. The host calls finish() once the parameters are taken, which closes the dialog.
 */
public abstract class DialogGenericViewInputGUI extends JDialog implements InputGUI {

	private static final long serialVersionUID = 1L;
	protected ParamsReceiver paramsRec;
	private JPanel jPanelButtons;

	public DialogGenericViewInputGUI() {
		super();
	}

	public DialogGenericViewInputGUI(String title) {
		// A null owner gives a dialog with no parent window.
		super((JDialog) null, title);
	}

	protected abstract void okButtonAction();

	protected abstract String getHelpLink();

	protected JPanel getButtonsPanel() {
		if (jPanelButtons == null) {
			jPanelButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			JButton ok = new JButton("OK");
			ok.addActionListener(e -> okButtonAction());
			JButton cancel = new JButton("Cancel");
			cancel.addActionListener(e -> dispose());
			JButton help = new JButton("Help");
			// Help is enabled only if getHelpLink returns non-null when the row is first built,
			// and the row is built once.
			help.setEnabled(getHelpLink() != null);
			help.addActionListener(e -> openHelp());
			jPanelButtons.add(ok);
			jPanelButtons.add(cancel);
			jPanelButtons.add(help);
		}
		return jPanelButtons;
	}

	private void openHelp() {
		try {
			Desktop.getDesktop().browse(new URI(getHelpLink()));
		} catch (Exception e) {
			// Any failure, such as a malformed link or a desktop that cannot browse, is shown as
			// an error dialog rather than thrown.
			TreatExceptionForAIbench.treatExcepion(e);
		}
	}

	@Override
	public void finish() {
		dispose();
	}
}
