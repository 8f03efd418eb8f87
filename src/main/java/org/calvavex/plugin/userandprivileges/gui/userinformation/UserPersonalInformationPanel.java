/*
 * A form of six labelled text fields for a user's personal data, each with a getter and setter
 * over its text, plus a clear that empties them all. Every field gets a LimitedFieldChar(255)
 * filter, except the phone field. The phone's filter is replaced by a LimitedFieldChar(9) subclass
 * that also admits only digits.
 */
package org.calvavex.plugin.userandprivileges.gui.userinformation;

import com.silicolife.textmining.core.datastructures.utils.LimitedFieldChar;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Panel with the personal information of a user: name, address, zip code, location, phone and e-mail
 */
public class UserPersonalInformationPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JTextField fieldName;
	private JTextField fieldAddress;
	private JTextField fieldZipCode;
	private JTextField fieldLocation;
	private JTextField fieldPhone;
	private JTextField fieldEmail;

	public UserPersonalInformationPanel() {
		initGUI();
	}

	/**
	 * Each addField call adds a label and a field that ends its grid row, so the rows appear in
	 * call order.
	 */
	private void initGUI() {
		setLayout(new GridBagLayout());
		// The asterisk is only label text; nothing in this panel checks that the field is filled.
		fieldName = addField("* Name :");
		fieldAddress = addField("Address :");
		fieldZipCode = addField("Zip code :");
		fieldLocation = addField("Location :");
		// setDocumentFilter replaces the LimitedFieldChar(255) filter that addField installed,
		// since a document holds one filter.
		fieldPhone = addField("Phone :");
		// The phone is stored as an int: digits only, and at most nine of them
		((AbstractDocument) fieldPhone.getDocument()).setDocumentFilter(new LimitedFieldChar(9) {
			@Override
			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
				// Text containing any non-digit is dropped whole, so pasting "12-34" inserts
				// nothing. Null and "" still pass, so deleting and clearing work.
				if (text == null || text.matches("\\d*"))
					super.replace(fb, offset, length, text, attrs);
			}
		});
		fieldEmail = addField("* E-mail :");
	}

	private JTextField addField(String text) {
		GridBagConstraints gbc_label = new GridBagConstraints();
		gbc_label.insets = new Insets(5, 10, 5, 10);
		// Labels are right-aligned against their fields.
		gbc_label.anchor = GridBagConstraints.EAST;
		add(new JLabel(text), gbc_label);

		JTextField field = new JTextField();
		((AbstractDocument) field.getDocument()).setDocumentFilter(new LimitedFieldChar(255));
		field.setColumns(15);
		// Fixing the minimum at the preferred size keeps GridBagLayout from shrinking the field to
		// its tiny minimum when space runs short.
		field.setMinimumSize(field.getPreferredSize());
		GridBagConstraints gbc_field = new GridBagConstraints();
		gbc_field.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER makes the field the last cell of its row, so the next label starts a new row.
		gbc_field.gridwidth = GridBagConstraints.REMAINDER;
		gbc_field.insets = new Insets(5, 0, 5, 10);
		add(field, gbc_field);
		return field;
	}

	public String getFieldName() {
		// Returns the raw text, untrimmed and possibly empty.
		return fieldName.getText();
	}

	public void setFieldName(String fieldName) {
		this.fieldName.setText(fieldName);
	}

	public String getFieldAddress() {
		return fieldAddress.getText();
	}

	public void setFieldAddress(String fieldAddress) {
		this.fieldAddress.setText(fieldAddress);
	}

	public String getFieldZipCode() {
		return fieldZipCode.getText();
	}

	public void setFieldZipCode(String fieldZipCode) {
		this.fieldZipCode.setText(fieldZipCode);
	}

	public String getFieldLocation() {
		return fieldLocation.getText();
	}

	public void setFieldLocation(String fieldLocation) {
		this.fieldLocation.setText(fieldLocation);
	}

	public String getFieldPhone() {
		return fieldPhone.getText();
	}

	public void setFieldPhone(String fieldPhone) {
		this.fieldPhone.setText(fieldPhone);
	}

	public String getFieldEmail() {
		return fieldEmail.getText();
	}

	public void setFieldEmail(String fieldEmail) {
		this.fieldEmail.setText(fieldEmail);
	}

	public void clear() {
		setFieldName("");
		setFieldAddress("");
		setFieldZipCode("");
		setFieldLocation("");
		// The empty string passes the phone's digit filter, so this clears that field too.
		setFieldPhone("");
		setFieldEmail("");
	}
}
