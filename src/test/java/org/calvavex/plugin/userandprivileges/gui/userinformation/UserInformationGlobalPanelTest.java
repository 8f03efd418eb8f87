/*
 * Exercises the user creation panel. Each test starts Lifecycle and builds a new
 * UserInformationGlobalPanel on the event thread, then fills the form through submit and reads the
 * results back from data access and from the users list. The tests cover the phone field's input
 * limits, a 64-character stored password, refusal of a repeated email, required fields, and a list
 * filter that matches names regardless of case or matches ids. Users created in one test stay in
 * the data, so counts are taken relative to the start.
 */
package org.calvavex.plugin.userandprivileges.gui.userinformation;

import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.calvavex.plugin.carrot.CarrotFixture.messageShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.junit.Before;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.model.core.entities.AuthUsers;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.IDataAccess;

public class UserInformationGlobalPanelTest {

	/**
	 * Read when the test instance is built, which happens before openPanel runs.
	 */
	private final IDataAccess data = InitConfiguration.getDataAccess();
	private UserInformationGlobalPanel panel;

	@Before
	public void openPanel() throws Exception {
		new Lifecycle().start();
		// The constructor may throw a checked exception, which the lambda cannot; it is wrapped so
		// invokeAndWait reports it.
		SwingUtilities.invokeAndWait(() -> {
			try {
				panel = new UserInformationGlobalPanel();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	@Test
	public void createsAUserWithAHashedPasswordAndRefusesASecondWithTheSameEmail() throws Exception {
		// The list size before submitting, used at the end to show that exactly one user was
		// added.
		int before = listed().size();
		// Typed one character at a time, the phone keeps its first nine digits alone.
		JTextField phone = find(panel.getUserInformation().getUserPanel(), JTextField.class).get(4);
		// Each character is inserted with replaceSelection as typing would. From "+351 912 345
		// 678" only digits stay, capped at nine, which gives "351912345".
		SwingUtilities.invokeAndWait(() -> {
			for (char c : "+351 912 345 678".toCharArray())
				phone.replaceSelection(String.valueOf(c));
		});
		assertEquals("351912345", phone.getText());
		submit("Ana Silva", "ana@x.org", "ana", "secret");
		AuthUsers ana = (AuthUsers) data.getUserByUsername("ana");
		// The phone is stored as an Integer.
		assertEquals(Integer.valueOf(351912345), ana.getAuPhone());
		assertEquals("ana@x.org", ana.getAuEmail());
		// The stored password is 64 characters long, not the text typed.
		assertEquals(64, ana.getAuPassword().length());
		// A successful create clears the form's name field.
		assertEquals("", panel.getUserInformation().getUserPanel().getFieldName());
		assertTrue(listed().contains(ana));
		assertTrue(messageShown(text("usersandprivileges.createuser.done")));

		// Same email with a different username is refused: no "anac" user exists, and the list
		// grew by only one overall.
		submit("Ana Costa", "ana@x.org", "anac", "other");
		assertTrue(messageShown(text("usersandprivileges.buttoncreate.email.exist")));
		assertNull(data.getUserByUsername("anac"));
		assertEquals(before + 1, listed().size());
	}

	@Test
	public void refusesMissingRequiredData() throws Exception {
		// An empty full name is refused and no user with that email is stored.
		submit("", "bea@x.org", "bea", "secret");
		assertTrue(messageShown(text("usersandprivileges.createuser.required")));
		assertNull(data.getUserByEmail("bea@x.org"));
	}

	@Test
	public void theFilterKeepsMatchingIdsAndNamesAndAnEmptyFilterShowsAll() throws Exception {
		submit("Carla Reis", "carla@x.org", "carla", "pw");
		submit("Duarte Lima", "duarte@x.org", "duarte", "pw");
		String id = String.valueOf(data.getUserByUsername("duarte").getAuId());
		// An empty filter lists every user, with Administrator first and the users just created
		// last, in creation order.
		String all = filter("");
		assertTrue(all.startsWith("[Administrator") && all.endsWith("Carla Reis, Duarte Lima]"));
		// "cARLA" matches regardless of case.
		assertEquals("[Carla Reis]", filter("cARLA"));
		// The numeric id as text matches only that user.
		assertEquals("[Duarte Lima]", filter(id));
		AuthUsers eva = new AuthUsers();
		eva.setAuFullname("Eva Carlos");
		// The new entry is added to the list only, not stored; "carl" then matches both names that
		// contain it.
		SwingUtilities.invokeAndWait(() -> panel.getUsersFromSystem().addNewUserToList(eva));
		assertEquals("[Carla Reis, Eva Carlos]", filter("carl"));
		// The added entry appears at the end of the unfiltered list.
		assertEquals(all.replace("]", ", Eva Carlos]"), filter(""));
	}

	private void submit(String name, String email, String username, String password) throws Exception {
		// Sets the four fields and clicks every button whose text equals the localized create
		// label.
		SwingUtilities.invokeAndWait(() -> {
			UserInformationPanel form = panel.getUserInformation();
			form.getUserPanel().setFieldName(name);
			form.getUserPanel().setFieldEmail(email);
			form.getCredentialsPanel().setFieldUsername(username);
			form.getCredentialsPanel().setFieldPassword(password);
			for (JButton button : find(form, JButton.class))
				if (text("usersandprivileges.buttoncreate.users").equals(button.getText()))
					button.doClick();
		});
	}

	private java.util.List<Object> listed() {
		// Copies the model of the first JList found, so it reflects the current filter.
		ListModel<?> model = find(panel.getUsersFromSystem(), JList.class).get(0).getModel();
		java.util.List<Object> users = new java.util.ArrayList<>();
		for (int i = 0; i < model.getSize(); i++)
			users.add(model.getElementAt(i));
		return users;
	}

	private String filter(String text) throws Exception {
		// The names are read right after setText, so the test relies on the list updating during
		// that call.
		SwingUtilities.invokeAndWait(() -> find(panel.getUsersFromSystem(), JTextField.class).get(0).setText(text));
		java.util.List<String> names = new java.util.ArrayList<>();
		for (Object user : listed())
			names.add(((AuthUsers) user).getAuFullname());
		return names.toString();
	}

	private static String text(String key) {
		// Keys are looked up with the "pt.uminho.anote2." prefix added.
		return LanguageProperties.getLanguageStream("pt.uminho.anote2." + key);
	}
}
