/*
 * Shows a new-user form beside the list of existing users and creates a user when the form's
 * button is pressed. The submit handler reads both subpanels of the form and turns blank fields
 * into null. It checks the required fields and, through the data access layer, that the email and
 * username are not already taken. It then derives a salt from a new id, builds the password with
 * it and stores the user. Finally it clears the form and appends the user to the list.
 */
package org.calvavex.plugin.userandprivileges.gui.userinformation;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.model.core.entities.AuthGroups;
import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.model.core.entities.AuthUsers;
import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.utils.GeneratePassword;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.utils.GenerateRandomId;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.user.IGroup;
import com.silicolife.textmining.core.interfaces.core.user.IUser;

import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;
import org.calvavex.plugin.core.gui.ShowMessagePopup;
import org.springframework.security.authentication.encoding.Md5PasswordEncoder;

/**
 * Panel to create new users, next to the list of users in the system
 */
public class UserInformationGlobalPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private UserInformationPanel userInformation;
	private UsersFromSystemPanel usersFromSystem;
	
	public UserInformationGlobalPanel() throws ANoteException {
		initGUI();
	}

	private void initGUI() throws ANoteException {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.rowWeights = new double[] { 1.0 };
		// The zero preferred sizes set below make all the width spare, so these equal weights
		// split it evenly between form and list, whatever their content.
		gridBagLayout.columnWeights = new double[] { 0.5, 0.5 };
		setLayout(gridBagLayout);
		
		userInformation = new UserInformationPanel();
		userInformation.addActionListenerToSubmit(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				try {
					submit();
				} catch (ANoteException e) {
					// actionPerformed cannot throw checked exceptions, so an ANoteException from
					// submit is reported through the workbench handler here.
					TreatExceptionForAIbench.treatExcepion(e);
				}
			}
		});
		userInformation.setPreferredSize(new Dimension(0, 0));
		userInformation.setBorder(new TitledBorder(null, LanguageProperties.getLanguageStream("pt.uminho.anote2.general.userandprivileges.user.tab"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_userInformation = new GridBagConstraints();
		gbc_userInformation.fill = GridBagConstraints.BOTH;
		add(userInformation, gbc_userInformation);
		
		usersFromSystem = new UsersFromSystemPanel();
		usersFromSystem.setPreferredSize(new Dimension(0, 0));
		usersFromSystem.setBorder(new TitledBorder(null, LanguageProperties.getLanguageStream("pt.uminho.anote2.usersandprivileges.users.panel"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_usersFromSystem = new GridBagConstraints();
		gbc_usersFromSystem.gridheight = GridBagConstraints.REMAINDER;
		gbc_usersFromSystem.gridwidth = GridBagConstraints.REMAINDER;
		gbc_usersFromSystem.fill = GridBagConstraints.BOTH;
		add(usersFromSystem, gbc_usersFromSystem);
	}
	
	public UserInformationPanel getUserInformation() {
		return userInformation;
	}

	public UsersFromSystemPanel getUsersFromSystem() {
		return usersFromSystem;
	}

	
	private void submit() throws ANoteException {
		// A new random id is drawn for every attempt, including attempts that fail validation; the
		// same id also seeds the password salt.
		Long id = GenerateRandomId.generateID();
		String name = userInformation.getUserPanel().getFieldName().trim();
		String address = userInformation.getUserPanel().getFieldAddress().trim();
		String zipcode = userInformation.getUserPanel().getFieldZipCode().trim();
		String location = userInformation.getUserPanel().getFieldLocation().trim();
		String phone =  userInformation.getUserPanel().getFieldPhone().trim();
		String email =  userInformation.getUserPanel().getFieldEmail().trim();
		
		// Text that is blank after trimming becomes null, so the required check and the stored
		// entity both treat it as absent.
		if(name.equals("")){name = null;}
		if(address.equals("")){address = null;}
		if(zipcode.equals("")){zipcode = null;}
		if(location.equals("")){location = null;}
		if(phone.equals("")){phone = null;}
		if(email.equals("")){email = null;}
		
		String username = userInformation.getCredentialsPanel().getFieldUsername().trim();
		char[] password = userInformation.getCredentialsPanel().getFieldPassword();
		IGroup group = userInformation.getCredentialsPanel().getComboSelectedGroup();
		
		if(username.equals("")){username = null;}
		if(String.valueOf(password).equals("")){password = null;}
		if(group.equals("")){group = null;}
		
		// Warns and stops if the name, email, username, password or group is missing; the single |
		// evaluates both the email and the username test.
		if(name==null || (email==null|username==null) || password==null || group==null){
			Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.usersandprivileges.createuser.required"));
			return;
		}else{
			// Both uniqueness lookups run before anything is written, so a clash leaves the
			// database and the form unchanged.
			IUser userEmail = InitConfiguration.getDataAccess().getUserByEmail(email);
			if(userEmail!=null){
				Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.usersandprivileges.buttoncreate.email.exist"));
				return;
			}
			IUser userUsername = InitConfiguration.getDataAccess().getUserByUsername(username);
			if(userUsername!=null){
				Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.usersandprivileges.buttoncreate.username.exist"));
				return;
			}
			// The salt is derived from the user id
			Md5PasswordEncoder encoder = new Md5PasswordEncoder();
			// The salt is the 13-iteration MD5 encoding of the id's decimal text with no extra
			// salt, so it depends only on the id stored as auId below.
			encoder.setIterations(13);
			String salt = encoder.encodePassword(String.valueOf(id),null);
			
			String pass = GeneratePassword.generate(String.valueOf(password), salt);
			
			AuthUsers user = new AuthUsers();
			user.setAuId(id);
			user.setAuFullname(name);
			user.setAuUsername(username);
			user.setAuPassword(pass);
			user.setAuAddress(address);
			user.setAuZipCode(zipcode);
			user.setAuLocation(location);
			if(phone!=null){
				// The phone text is parsed as an int, so it must be digits within int range;
				// otherwise parseInt throws NumberFormatException.
				user.setAuPhone(Integer.parseInt(phone));
			}
			user.setAuEmail(email);
			// The selected group must be an AuthGroups instance at runtime for this cast to
			// succeed.
			user.setAuthGroups((AuthGroups)group);
			
			// The forms are cleared and the list updated only after createUser returns; if it
			// throws, the entered data stays in the form.
			InitConfiguration.getDataAccess().createUser(user);
			
			userInformation.getUserPanel().clear();
			userInformation.getCredentialsPanel().clear();
			addNewUserToList(user);
			new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.usersandprivileges.createuser.done"));
		}
	}


	private void addNewUserToList(IUser user) {
		// Hands the user to the list panel, so the new user shows up without reloading the list.
		usersFromSystem.addNewUserToList(user);
	}

}
