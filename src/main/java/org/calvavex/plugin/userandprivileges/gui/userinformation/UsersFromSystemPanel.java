/*
 * Lists every user from the data access layer. It re-runs a JListFilterUsers search with the
 * filter field's text after each edit and after each user added through addNewUserToList.
 */
package org.calvavex.plugin.userandprivileges.gui.userinformation;

import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.user.IUser;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel with the users of the system and a field that filters them by id or full name
 */
public class UsersFromSystemPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private DefaultListModel<IUser> users;
	private JTextField fieldFilter;
	private JListFilterUsers filter;

	public UsersFromSystemPanel() throws ANoteException {
		initGUI();
	}

	private void initGUI() throws ANoteException {
		setLayout(new BorderLayout(5, 5));
		users = new DefaultListModel<IUser>();
		// Users are loaded once, at construction; a failure propagates as ANoteException out of
		// the constructor.
		for(IUser user : InitConfiguration.getDataAccess().getAllUsers()) {
			users.addElement(user);
		}
		JList<IUser> listUsers = new JList<IUser>(users);
		// Created before the listener below, which calls it on every document change.
		filter = new JListFilterUsers(listUsers);
		fieldFilter = new JTextField();
		fieldFilter.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void removeUpdate(DocumentEvent e) {
				// All three callbacks run the same search, so insertions, removals and attribute
				// changes each refilter the list.
				filter.search(fieldFilter.getText());
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				filter.search(fieldFilter.getText());
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				filter.search(fieldFilter.getText());
			}
		});
		add(fieldFilter, BorderLayout.NORTH);
		add(new JScrollPane(listUsers), BorderLayout.CENTER);
	}

	public void addNewUserToList(IUser user) {
		users.addElement(user);
		// Re-running the search applies the current filter text to the list that now includes the
		// new user.
		filter.search(fieldFilter.getText());
	}
}
