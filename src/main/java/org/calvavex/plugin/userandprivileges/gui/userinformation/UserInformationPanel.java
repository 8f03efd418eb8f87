/*
 * Stacks the personal-data panel, the access-data panel, a required-fields note and a create
 * button in a single column. It has no submit logic of its own: owners attach listeners to the
 * button and read or clear the two subpanels through the getters.
 */
package org.calvavex.plugin.userandprivileges.gui.userinformation;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel with the personal and access information of a new user and the button to create it
 */
public class UserInformationPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private UserPersonalInformationPanel userPanel;
	private UserCredentialsInformationPanel credentialsPanel;
	private JButton newUser;
	
	public UserInformationPanel() throws ANoteException {
		initGUI();
	}
	
	private void initGUI() throws ANoteException {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWeights = new double[] { 1.0 };
		// The two form panels share the spare height equally; the note and button rows have zero
		// weight and keep their preferred height.
		gridBagLayout.rowWeights = new double[] { 0.5, 0.5, 0.0, 0.0 };
		setLayout(gridBagLayout);
		
		userPanel = new UserPersonalInformationPanel();
		userPanel.setBorder(new TitledBorder(null, LanguageProperties.getLanguageStream("pt.uminho.anote2.general.userandprivileges.user.personalinformation"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_userPanel = new GridBagConstraints();
		// Every component except the button ends its row with REMAINDER, so they stack one per
		// row.
		gbc_userPanel.gridwidth = GridBagConstraints.REMAINDER;
		gbc_userPanel.fill = GridBagConstraints.BOTH;
		add(userPanel, gbc_userPanel);
		
		credentialsPanel = new UserCredentialsInformationPanel();
		credentialsPanel.setBorder(new TitledBorder(null, LanguageProperties.getLanguageStream("pt.uminho.anote2.general.userandprivileges.user.accessinformation"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_credentialsPanel = new GridBagConstraints();
		gbc_credentialsPanel.gridwidth = GridBagConstraints.REMAINDER;
		gbc_credentialsPanel.fill = GridBagConstraints.BOTH;
		add(credentialsPanel, gbc_credentialsPanel);
		
		JLabel labelInf = new JLabel(LanguageProperties.getLanguageStream("pt.uminho.anote2.usersandprivileges.createuser.requiredinf"));
		GridBagConstraints gbc_labelInf = new GridBagConstraints();
		gbc_labelInf.insets = new Insets(5, 0, 5, 5);
		gbc_labelInf.gridwidth = GridBagConstraints.REMAINDER;
		gbc_labelInf.anchor = GridBagConstraints.EAST;
		add(labelInf, gbc_labelInf);
		

		newUser = new JButton(LanguageProperties.getLanguageStream("pt.uminho.anote2.usersandprivileges.buttoncreate.users"));
		GridBagConstraints gbc_btnNewButton = new GridBagConstraints();
		gbc_btnNewButton.fill = GridBagConstraints.HORIZONTAL;
		// HORIZONTAL fill stretches the button across the single column.
		add(newUser, gbc_btnNewButton);
		
		
	}

	public void addActionListenerToSubmit(ActionListener evt) {
		// Each call adds another listener, and every registered listener runs on each click of the
		// create button.
		newUser.addActionListener(evt);
	}
	public UserPersonalInformationPanel getUserPanel() {
		return userPanel;
	}

	public UserCredentialsInformationPanel getCredentialsPanel() {
		return credentialsPanel;
	}
}
