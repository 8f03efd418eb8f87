/*
 * Builds the access-data form for a user: a username field, a password field and a combo box
 * filled with every group the data access layer returns. Callers read the values through the
 * getters and reset the form with clear. Groups are loaded during construction, so a data access
 * failure comes out of the constructor as an ANoteException.
 */
package org.calvavex.plugin.userandprivileges.gui.userinformation;

import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.utils.LimitedFieldChar;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.user.IGroup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

/**
 * Panel with the access information of a user: username, password and group
 */
public class UserCredentialsInformationPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JTextField fieldUsername;
	private JPasswordField fieldPassword;
	private JComboBox<IGroup> comboGroup;
	
	public UserCredentialsInformationPanel() throws ANoteException {
		initGUI();
	}
	
	private void initGUI() throws ANoteException {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// There are three rows, for username, password and group. The group row takes 60% of the
		// spare height, and its north anchors keep the label and combo box at the top of that row.
		gridBagLayout.rowWeights = new double[] { 0.1, 0.3, 0.6 };
		setLayout(gridBagLayout);
		
		JLabel labelUsername = new JLabel("* "+LanguageProperties.getLanguageStream("pt.uminho.anote2.general.userandprivileges.username")+" :");
		GridBagConstraints gbc_labelUsername = new GridBagConstraints();
		gbc_labelUsername.insets = new Insets(10, 10, 10, 10);
		gbc_labelUsername.anchor = GridBagConstraints.EAST;
		add(labelUsername, gbc_labelUsername);
		
		fieldUsername = new JTextField();
		((AbstractDocument) fieldUsername.getDocument()).setDocumentFilter(new LimitedFieldChar(255));
		fieldUsername.setColumns(15);
		// Pinning the minimum to the preferred size keeps the 15-column width when the panel
		// shrinks, since GridBagLayout falls back to minimum sizes when space runs short.
		fieldUsername.setMinimumSize(fieldUsername.getPreferredSize());
		GridBagConstraints gbc_fieldUsername = new GridBagConstraints();
		gbc_fieldUsername.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER ends the row after this field, so the next label starts a new row.
		gbc_fieldUsername.gridwidth = GridBagConstraints.REMAINDER;
		gbc_fieldUsername.insets = new Insets(10, 0, 10, 10);
		add(fieldUsername, gbc_fieldUsername);
		
		JLabel labelPassword = new JLabel("* "+LanguageProperties.getLanguageStream("pt.uminho.anote2.general.database.pwd")+" :");
		GridBagConstraints gbc_labelPassword = new GridBagConstraints();
		gbc_labelPassword.insets = new Insets(0, 10, 10, 10);
		add(labelPassword, gbc_labelPassword);
		
		fieldPassword = new JPasswordField();
		 ((AbstractDocument) fieldPassword.getDocument()).setDocumentFilter(new LimitedFieldChar(255));
		fieldPassword.setColumns(15);
		fieldPassword.setMinimumSize(fieldPassword.getPreferredSize());
		GridBagConstraints gbc_fieldPassword = new GridBagConstraints();
		gbc_fieldPassword.gridwidth = GridBagConstraints.REMAINDER;
		gbc_fieldPassword.insets = new Insets(0, 0, 10, 10);
		gbc_fieldPassword.fill = GridBagConstraints.HORIZONTAL;
		add(fieldPassword, gbc_fieldPassword);
		
		JLabel labelGroup = new JLabel("* "+LanguageProperties.getLanguageStream("pt.uminho.anote2.general.userandprivileges.group")+" :");
		GridBagConstraints gbc_labelGroup = new GridBagConstraints();
		gbc_labelGroup.ipady = 5;
		gbc_labelGroup.anchor = GridBagConstraints.NORTHEAST;
		gbc_labelGroup.insets = new Insets(0, 10, 10, 10);
		add(labelGroup, gbc_labelGroup);
		
		comboGroup = new JComboBox<IGroup>();
		// Groups are loaded before the combo box is added, in the order the data access layer
		// returns them.
		loadGroupsToComboBox();
		GridBagConstraints gbc_comboGroup = new GridBagConstraints();
		gbc_comboGroup.anchor = GridBagConstraints.NORTHWEST;
		gbc_comboGroup.gridwidth = GridBagConstraints.REMAINDER;
		gbc_comboGroup.insets = new Insets(0, 0, 10, 10);
		add(comboGroup, gbc_comboGroup);
	}
	

	private void loadGroupsToComboBox() throws ANoteException {
		// Every returned group is added; an empty result leaves the combo box empty.
		List<IGroup> groups = InitConfiguration.getDataAccess().getAllGroups();
		for(IGroup group : groups) {
			comboGroup.addItem(group);
		}
	}

	public String getFieldUsername() {
		return fieldUsername.getText();
	}

	public void setFieldUsername(String fieldUsername) {
		this.fieldUsername.setText(fieldUsername);
	}

	public char[] getFieldPassword() {
		// The password comes back as a char array rather than a String; the submit code turns it
		// into text itself.
		return fieldPassword.getPassword();
	}

	public void setFieldPassword(String fieldPassword) {
		this.fieldPassword.setText(fieldPassword);
	}

	public IGroup getComboSelectedGroup() {
		// Returns null when nothing is selected, as happens when no groups were loaded.
		return (IGroup) comboGroup.getSelectedItem();
	}
	
	public void clear() {
		setFieldUsername("");
		setFieldPassword("");
		// Resets the selection to the first group, which needs at least one group: on an empty
		// combo box, setSelectedIndex(0) throws IllegalArgumentException.
		comboGroup.setSelectedIndex(0);
	}

}
