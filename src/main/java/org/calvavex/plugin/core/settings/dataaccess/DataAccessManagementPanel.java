/*
 * Lays out the data-access settings: a titled area at the top that holds one connection form at a
 * time, a tabbed pane with the daemon configuration, and an exit button at the bottom. Pressing
 * the button writes the daemon panel's archive value into the General.DataAccess.DaemonArchive
 * property and disposes the enclosing window.
 */
package org.calvavex.plugin.core.settings.dataaccess;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.calvavex.plugin.core.settings.dataaccess.daemon.panels.DaemonConfigurationPanel;

import com.silicolife.textmining.core.datastructures.init.propertiesmanager.PropertiesManager;

/**
 * Data-access settings: the locked fields of the current connection above the daemon tab; closing
 * it stores the daemon archive in the settings.
 */
public class DataAccessManagementPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JPanel panelSelected;
	private JTabbedPane tabbedPane;
	/**
	 * Created with the tab pane during construction, so close() finds it set.
	 */
	private DaemonConfigurationPanel daemonPanel;
	private JButton buttonExit;

	public DataAccessManagementPanel() {
		super();
		initGUI();
	}

	private void initGUI() {
		setLayout(new BorderLayout());
		add(getPanelSelected(), BorderLayout.NORTH);
		add(getTabbedPane(), BorderLayout.CENTER);
		JPanel panelButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panelButtons.add(getButtonExit());
		add(panelButtons, BorderLayout.SOUTH);
	}

	private JPanel getPanelSelected() {
		if (panelSelected == null) {
			panelSelected = new JPanel(new BorderLayout());
			panelSelected.setBorder(new TitledBorder("Current connection"));
		}
		return panelSelected;
	}

	private JTabbedPane getTabbedPane() {
		if (tabbedPane == null) {
			tabbedPane = new JTabbedPane();
			// The daemon panel must be a direct tab: it reaches this panel as its grandparent.
			daemonPanel = new DaemonConfigurationPanel();
			tabbedPane.addTab("Daemon", daemonPanel);
		}
		return tabbedPane;
	}

	private JButton getButtonExit() {
		if (buttonExit == null) {
			buttonExit = new JButton("Exit");
			buttonExit.addActionListener(e -> close());
		}
		return buttonExit;
	}

	/**
	 * Replaces whatever form was shown; revalidate and repaint are needed because the swap can
	 * happen after the panel is on screen.
	 */
	public void setSelectedPanelDataAccess(DataAccessFieldsAbstractPanel panel) {
		getPanelSelected().removeAll();
		getPanelSelected().add(panel, BorderLayout.CENTER);
		getPanelSelected().revalidate();
		getPanelSelected().repaint();
	}

	/**
	 * Only the label changes; the button still runs close().
	 */
	public void changeExitButtonToRestart() {
		getButtonExit().setText("Restart");
	}

	private void close() {
		PropertiesManager.getPManager().setProperty("General.DataAccess.DaemonArchive", daemonPanel.getDaemonArchieve());
		// When the panel is not inside a window, only the property is stored.
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window != null)
			window.dispose();
	}
}
