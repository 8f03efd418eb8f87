/*
 * Manages daemon connection settings in two stacked sections. The upper section is a form for
 * entering a new daemon, with an Add button and a make-current checkbox. The lower section is a
 * table listing every entry of a DaemonArchive read from the properties manager, with a remove and
 * a load button on each row. Adding or loading a daemon first tests its connection; on success
 * fillCurrentSettings copies it into a locked fields panel and hands that panel to the
 * DataAccessManagementPanel two container levels up. Table rows and archive entries share indices,
 * so every add and remove updates both in the same order.
 */
package org.calvavex.plugin.core.settings.dataaccess.daemon.panels;

import com.silicolife.textmining.core.datastructures.dataaccess.daemon.DaemonAccess;
import com.silicolife.textmining.core.datastructures.dataaccess.daemon.DaemonArchive;
import com.silicolife.textmining.core.datastructures.dataaccess.daemon.DaemonFactory;
import com.silicolife.textmining.core.datastructures.init.propertiesmanager.PropertiesManager;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.daemon.IDaemon;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import org.calvavex.plugin.core.settings.dataaccess.DataAccessManagementPanel;
import org.calvavex.plugin.core.settings.dataaccess.TreatConnectionException;
import org.calvavex.plugin.core.settings.dataaccess.renders.TableEditorLoadResource;
import org.calvavex.plugin.core.settings.dataaccess.renders.TableRenderLoadResource;

public class DaemonConfigurationPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Editable form for the daemon about to be added; its text is read only when the Add button
	 * fires.
	 */
	private DaemonConfigurationFieldsPanel panelDaemonNewChild;
	/**
	 * Read-only display of the current daemon. It is never added to this panel's layout;
	 * fillCurrentSettings passes it to the management panel instead.
	 */
	private DaemonConfigurationFieldsPanel panelCurrentSelected;
	private JCheckBox checkCurrent;
	private JButton buttonAdd;
	private JTable jTabelArchive;
	/**
	 * Row i of jTabelArchive shows entry i of this archive, and removal and loading index the
	 * archive by the selected table row.
	 */
	private DaemonArchive daemonArchieve;
	/**
	 * Null until a daemon is made current, either by Add with the checkbox ticked or by a load
	 * button.
	 */
	private IDaemon currentDaemonConfigurations;

	public DaemonConfigurationPanel(){
		super();
		// initGUI must run first because fillSettingsArchive fills jTabelArchive, which initGUI
		// creates.
		initGUI();
		fillSettingsArchive();
	}

	private void initGUI() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWeights = new double[]{1.0};
		// Row 0 (new daemon form) and row 1 (archive table) split spare height 20/80.
		gridBagLayout.rowWeights = new double[]{0.2, 0.8};
		setLayout(gridBagLayout);
		//panel add new Daemon
		JPanel panelNewDaemon = new JPanel();
		panelNewDaemon.setBorder(new TitledBorder(null, LanguageProperties.getLanguageStream("pt.uminho.anote2.general.dataaccess.daemonnew"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_panelNewDaemon = new GridBagConstraints();
		gbc_panelNewDaemon.gridwidth = GridBagConstraints.REMAINDER;
		gbc_panelNewDaemon.fill = GridBagConstraints.BOTH;
		add(panelNewDaemon, gbc_panelNewDaemon);
		GridBagLayout gbl_panelNewDaemon = new GridBagLayout();
		gbl_panelNewDaemon.columnWeights = new double[]{0.0, 1.0};
		gbl_panelNewDaemon.rowWeights = new double[]{1.0, 0.0};
		panelNewDaemon.setLayout(gbl_panelNewDaemon);
		//new Daemon field panel
		panelDaemonNewChild = new DaemonConfigurationFieldsPanel();
		// Prefilled values match the defaults named in the validation messages of
		// createNewDaemonConfiguration; the host field starts empty.
		panelDaemonNewChild.setFieldPort("8443");
		panelDaemonNewChild.setFieldProtocol("https");
		panelDaemonNewChild.setFieldRootPath("anote2daemon");
		// current Daemon configuration fields panel
		panelCurrentSelected = new DaemonConfigurationFieldsPanel();
		// Locked before it holds any values; values arrive only through fillCurrentSettings.
		panelCurrentSelected.lockFields();
		GridBagConstraints gbc_panelDaemonNewChild = new GridBagConstraints();
		gbc_panelDaemonNewChild.insets = new Insets(0, 0, 5, 0);
		gbc_panelDaemonNewChild.fill = GridBagConstraints.BOTH;
		gbc_panelDaemonNewChild.gridwidth = GridBagConstraints.REMAINDER;
		panelNewDaemon.add(panelDaemonNewChild, gbc_panelDaemonNewChild);
		checkCurrent = new JCheckBox(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.dataaccess.settodefault"));
		// Ticked by default, so a successfully added daemon also becomes the current one unless
		// the user clears the box.
		checkCurrent.setSelected(true);
		GridBagConstraints gbc_checkCurrent = new GridBagConstraints();
		gbc_checkCurrent.insets = new Insets(0, 5, 0, 5);
		gbc_checkCurrent.gridheight = GridBagConstraints.REMAINDER;
		panelNewDaemon.add(checkCurrent, gbc_checkCurrent);
		buttonAdd = new JButton(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.dataaccess.add"));
		buttonAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Blank fields, a bad port and a failed connection test all surface here as
				// InvalidDemonConnectionException; nothing is archived in those cases.
				try {
					createNewDaemonConfiguration();
				} catch (InvalidDemonConnectionException e1) {
					TreatConnectionException.treatExcepion(e1);
				}
				
			}
		});
		GridBagConstraints gbc_buttonAdd = new GridBagConstraints();
		gbc_buttonAdd.fill = GridBagConstraints.HORIZONTAL;
		gbc_buttonAdd.gridheight = GridBagConstraints.REMAINDER;
		gbc_buttonAdd.gridwidth = GridBagConstraints.REMAINDER;
		gbc_buttonAdd.insets = new Insets(0, 0, 0, 5);
		panelNewDaemon.add(buttonAdd, gbc_buttonAdd);
		//panel daemon archive
		JPanel panelArchieveDaemon = new JPanel();
		// A zero preferred size on both the archive panel and its scroll pane keeps the table's
		// size out of the layout, so the section's height comes from the 0.8 row weight.
		panelArchieveDaemon.setPreferredSize(new Dimension(0 , 0));
		panelArchieveDaemon.setBorder(new TitledBorder(null, LanguageProperties.getLanguageStream("pt.uminho.anote2.general.dataaccess.daemonarchieve"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_panelArchieveDaemon = new GridBagConstraints();
		gbc_panelArchieveDaemon.gridheight = GridBagConstraints.REMAINDER;
		gbc_panelArchieveDaemon.gridwidth = GridBagConstraints.REMAINDER;
		gbc_panelArchieveDaemon.fill = GridBagConstraints.BOTH;
		add(panelArchieveDaemon, gbc_panelArchieveDaemon);
		GridBagLayout gbl_panelArchieveDaemon = new GridBagLayout();
		gbl_panelArchieveDaemon.columnWeights = new double[]{1.0};
		gbl_panelArchieveDaemon.rowWeights = new double[]{1.0};
		panelArchieveDaemon.setLayout(gbl_panelArchieveDaemon);
		jTabelArchive = new JTable();
		JScrollPane jScrollPaneDatabaseArchive = new JScrollPane();
		jScrollPaneDatabaseArchive.setPreferredSize(new Dimension(0 , 0));
		jScrollPaneDatabaseArchive.setViewportView(jTabelArchive);
		GridBagConstraints gbc_jScrollPaneDatabaseArchive = new GridBagConstraints();
		gbc_jScrollPaneDatabaseArchive.gridheight = GridBagConstraints.REMAINDER;
		gbc_jScrollPaneDatabaseArchive.gridwidth = GridBagConstraints.REMAINDER;
		gbc_jScrollPaneDatabaseArchive.fill = GridBagConstraints.BOTH;
		panelArchieveDaemon.add(jScrollPaneDatabaseArchive, gbc_jScrollPaneDatabaseArchive);
	}
	
	private void builtDaemonArchiveTable() {
		String[] columns = new String[] {LanguageProperties.getLanguageStream("pt.uminho.anote2.general.daemon.protocol"),
					LanguageProperties.getLanguageStream("pt.uminho.anote2.general.database.host"), 
					LanguageProperties.getLanguageStream("pt.uminho.anote2.general.database.port"),
					LanguageProperties.getLanguageStream("pt.uminho.anote2.general.daemon.rootpath"),
					LanguageProperties.getLanguageStream("pt.uminho.anote2.general.remove"),
					LanguageProperties.getLanguageStream("pt.uminho.anote2.general.load")
					};
		// Every column reports String, and only the remove (4) and load (5) columns are editable.
		// The button cells need an active cell editor to receive clicks, while the data columns
		// stay read-only.
		DefaultTableModel tableModel = new DefaultTableModel(){
			private static final long serialVersionUID = 1L;
			@SuppressWarnings("rawtypes")
	        public Class getColumnClass(int column){
	           return String.class;
	        }
			public boolean isCellEditable(int row, int col) {
			    if(col ==4 || col ==5) return true;
			    else return false;
			}
		};
		// The header strings double as column identifiers, which completeTable looks up with
		// getColumn, so both places must use the same language keys.
		tableModel.setColumnIdentifiers(columns);
		jTabelArchive.setModel(tableModel);
		// Rows are appended in archive order, which sets up the shared indexing used by remove and
		// load.
		for(IDaemon daemonAcces :daemonArchieve.getDaemonArchive()){
			addTableRow(daemonAcces);
		}
		completeTable(jTabelArchive);
	}

	private void addTableRow(IDaemon daemonAcces) {
		// Only columns 0-3 get values. DefaultTableModel pads the row to six columns with nulls,
		// and the remove and load cells are drawn by the renderers set in completeTable.
		Object[] obj = new Object[5];
		obj[0] = daemonAcces.getProtocol();
		obj[1] = daemonAcces.getUrl();
		obj[2] = daemonAcces.getPort();
		obj[3] = daemonAcces.getWebPath();
		((DefaultTableModel)jTabelArchive.getModel()).addRow(obj);
	}

	private void completeTable(JTable jtable) {
		// Both button columns are pinned to 50 pixels by giving them equal max, min and preferred
		// widths.
		jtable.getColumnModel().getColumn(5).setMaxWidth(50);
		jtable.getColumnModel().getColumn(5).setMinWidth(50);
		jtable.getColumnModel().getColumn(5).setPreferredWidth(50);
		jtable.getColumnModel().getColumn(4).setMaxWidth(50);
		jtable.getColumnModel().getColumn(4).setMinWidth(50);
		jtable.getColumnModel().getColumn(4).setPreferredWidth(50);
		jtable.setRowHeight(20);
		// Single selection keeps getSelectedRow pointing at exactly one row for the button
		// listeners.
		jtable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		final ActionListener listenerDefineDaemon = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					defineDaemonAsPrimary();
				} catch (InvalidDemonConnectionException e1) {
					TreatConnectionException.treatExcepion(e1);
				}
			}
		};
		final ActionListener listenerRemoveDaemon = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				removeFromDaemonArchieve();
			}
		};
		// Columns are found by their localized header text. The remove column gets "-" and the
		// load column "+", each using one listener for both renderer and editor.
		jtable.getColumn(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.remove")).setCellRenderer(new TableRenderLoadResource("-", listenerRemoveDaemon));
		jtable.getColumn(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.remove")).setCellEditor(new TableEditorLoadResource("-", listenerRemoveDaemon));
		jtable.getColumn(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.load")).setCellRenderer(new TableRenderLoadResource("+", listenerDefineDaemon));
		jtable.getColumn(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.load")).setCellEditor(new TableEditorLoadResource("+", listenerDefineDaemon));
	}
	
	private void removeFromDaemonArchieve() {
		// Relies on the clicked row being the selected one. The archive entry is removed before
		// the table row at the same index, which keeps later rows aligned. Removing an entry
		// leaves currentDaemonConfigurations and the current settings panel unchanged.
		int selectedRow = jTabelArchive.getSelectedRow();
		daemonArchieve.removeDaemon(selectedRow);
		((DefaultTableModel) jTabelArchive.getModel()).removeRow(selectedRow);

	}

	private void defineDaemonAsPrimary() throws InvalidDemonConnectionException {
		// Loading leaves the archive and table untouched. Only a daemon that passes the connection
		// test replaces the current settings; otherwise the exception reaches the listener in
		// completeTable.
		int selectedRow = jTabelArchive.getSelectedRow();
		IDaemon daemonToPrimary = daemonArchieve.getDaemonArchive().get(selectedRow);
		if(!DaemonAccess.testConnection(daemonToPrimary))
			throw new InvalidDemonConnectionException("Daemon credential are wrong or Daemon is not reachable");
		else {
			fillCurrentSettings(daemonToPrimary);
		}
	}

	private void fillSettingsArchive() {
		// A missing property yields an empty archive, so the table starts with no rows;
		// getDaemonArchieve exposes the archive with any adds and removes made here.
		daemonArchieve = (DaemonArchive) PropertiesManager.getPManager().getProperty("General.DataAccess.DaemonArchive");
		if(daemonArchieve==null){
			daemonArchieve = new DaemonArchive();
		}
		builtDaemonArchiveTable();
	}

	public void createNewDaemonConfiguration() throws InvalidDemonConnectionException{
		String protocol = panelDaemonNewChild.getFieldProtocol();
		String port = panelDaemonNewChild.getFieldPort();
		String url = panelDaemonNewChild.getFieldURL();
		String rootPath = panelDaemonNewChild.getFieldRootPath();
		// Blank means empty after trim, so whitespace-only input counts as missing. The inner
		// chain reports only the first blank field, in the order protocol, port, url, root path;
		// for example, an empty port and an empty url give the port message.
		if(protocol.trim().equals("") || port.trim().equals("") || url.trim().equals("") || rootPath.trim().equals("")){
			if(protocol.trim().isEmpty()){
				throw new InvalidDemonConnectionException("Protocol can not be empty (HTTP or HTTPS by default)");
			}
			else if(port.trim().isEmpty()){
				throw new InvalidDemonConnectionException("Port can not be empty (8080 or 8443 by default)");
			}
			else if(url.trim().isEmpty()){
				throw new InvalidDemonConnectionException("Url can not be empty");
			}else if(rootPath.trim().isEmpty()){
				throw new InvalidDemonConnectionException("Root path can not be empty (anote2daemon by default)");
			}
			
		}
		else {
			IDaemon daemonAdded;
			try {
				// Port is parsed with Integer.parseInt on the raw text, so "8443" becomes 8443,
				// while a value beyond the int range such as "99999999999" throws
				// NumberFormatException and is reported as an invalid port. Protocol, url and root
				// path are passed untrimmed.
				daemonAdded = DaemonFactory.createDaemonConfigurations(protocol, url, Integer.parseInt(port), rootPath);
			} catch (NumberFormatException e) {
				throw new InvalidDemonConnectionException("Invalid port (8080 or 8443 by default)");
			}
			// A daemon that fails the connection test is neither archived nor made current.
			if(!DaemonAccess.testConnection(daemonAdded))
			throw new InvalidDemonConnectionException("Daemon credential are wrong or Daemon is not reachable");
			else {
				// Making it current happens before archiving, and the archive add precedes the row
				// add, so the new entry and row share the last index.
				if(checkCurrent.isSelected()){
					fillCurrentSettings(daemonAdded);
				}	
				daemonArchieve.addDaemonToArchive(daemonAdded);
				addTableRow(daemonAdded);
			}
		}
	}

	/**
	 * Requires that this panel's grandparent container is a DataAccessManagementPanel; otherwise
	 * the cast throws ClassCastException after the fields and currentDaemonConfigurations have
	 * already been updated.
	 */
	public void fillCurrentSettings(IDaemon daemonAdded) {
		panelCurrentSelected.setFieldProtocol(daemonAdded.getProtocol());
		panelCurrentSelected.setFieldPort(String.valueOf(daemonAdded.getPort()));
		panelCurrentSelected.setFieldURL(daemonAdded.getUrl());
		panelCurrentSelected.setFieldRootPath(daemonAdded.getWebPath());
		currentDaemonConfigurations = daemonAdded;
		((DataAccessManagementPanel)getParent().getParent()).setSelectedPanelDataAccess(panelCurrentSelected);
		((DataAccessManagementPanel)getParent().getParent()).changeExitButtonToRestart();		
	}

	
	/**
	 * Returns the daemon last made current in this panel, or null if none has been.
	 */
	public IDaemon getCurrentDaemonConfigurations() {
		return currentDaemonConfigurations;
	}

	public DaemonArchive getDaemonArchieve() {
		return daemonArchieve;
	}
}
