/*
 * Filters a user list in place by swapping its model. The model present at construction is kept as
 * the full list, and each search either puts it back or installs a new model holding only the
 * matching users.
 */
package org.calvavex.plugin.userandprivileges.gui.userinformation;

import com.silicolife.textmining.core.interfaces.core.user.IUser;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Filters a list of users by id or full name
 */
class JListFilterUsers {
	
	private JList<IUser> listToFilter;
	private DefaultListModel<IUser> originalModel;
	private DefaultListModel<IUser> newModel;
	
	public JListFilterUsers(JList<IUser> listToFilter) {
		this.listToFilter = listToFilter;
		// The list must already use a DefaultListModel here or this cast fails. Searches always
		// read this saved model, never a filtered one.
		this.originalModel = (DefaultListModel<IUser>) listToFilter.getModel();
	}
	
	public void search(String strTosearch){
		// An empty search restores the full list
		if(strTosearch.equals("")){
			this.listToFilter.setModel(this.originalModel);
		}
		else{
			this.newModel = new DefaultListModel<IUser>();
			int modelSize = this.originalModel.getSize();
			for (int x = 0; x < modelSize; x++) {
				IUser row = this.originalModel.getElementAt(x);
				String id =String.valueOf(row.getAuId()).toLowerCase();
				String name = row.getAuFullname().toLowerCase();
				// Matching is a case-insensitive substring test on the id's decimal text or the
				// full name; for example, "12" matches id 4123.
				if (id.contains(strTosearch.toLowerCase()) || 
					name.contains(strTosearch.toLowerCase())) {
					this.newModel.addElement(row);
				}
			}
			this.listToFilter.setModel(this.newModel);
		}
	}
	

}
