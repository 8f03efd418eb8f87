/*
 * Builds a form of four labelled text fields for protocol, host, port and root path on a
 * four-column GridBagLayout, and exposes each field's text through a getter and setter pair. The
 * class serves two modes. After construction every field is editable and each label carries a
 * leading asterisk. After lockFields the form becomes a read-only display styled like labels.
 * getSource identifies the panel to its abstract parent type with the constant "daemon".
 */
package org.calvavex.plugin.core.settings.dataaccess.daemon.panels;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.utils.OnlyNumbers;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.AbstractDocument;

import org.calvavex.plugin.core.settings.dataaccess.DataAccessFieldsAbstractPanel;

public class DaemonConfigurationFieldsPanel extends DataAccessFieldsAbstractPanel {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created once in initGUI and never replaced, so the getters, setters and lockFields all rely
	 * on the constructor having run.
	 */
	private JTextField fieldProtocol;
	private JTextField fieldURL;
	private JTextField fieldPort;
	private JTextField fieldRootPath;
	private JLabel labelProtocol;
	private JLabel labelURL;
	private JLabel labelPort;
	private JLabel labelRootPath;
	
	public DaemonConfigurationFieldsPanel(){
		super();
		initGUI();
	}

	private void initGUI() {
		// Two rows of four cells. Columns 0 and 2 hold labels and get no extra width, while spare
		// width goes 30% to column 1 and 70% to column 3, so the host and root path fields grow
		// more than protocol and port. Both rows share spare height equally.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.rowWeights = new double[]{0.5, 0.5};
		gridBagLayout.columnWeights = new double[]{0.0, 0.3, 0.0, 0.7};
		setLayout(gridBagLayout);
		//Protocol
		labelProtocol = new JLabel("* "+LanguageProperties.getLanguageStream("pt.uminho.anote2.general.daemon.protocol")+" : ");
		// The leading asterisk on each label marks the field as required in edit mode; lockFields
		// rewrites all four labels without it.
		GridBagConstraints gbc_labelProtocol = new GridBagConstraints();
		gbc_labelProtocol.anchor = GridBagConstraints.EAST;
		// Only first-row components get a top inset of 5, which separates the form from the
		// panel's upper edge; second-row insets use 0 on top.
		gbc_labelProtocol.insets = new Insets(5, 5, 0, 0);
		add(labelProtocol, gbc_labelProtocol);
		fieldProtocol = new JTextField();
		GridBagConstraints gbc_fieldProtocol = new GridBagConstraints();
		gbc_fieldProtocol.insets = new Insets(5, 5, 0, 5);
		gbc_fieldProtocol.fill = GridBagConstraints.HORIZONTAL;
		add(fieldProtocol, gbc_fieldProtocol);
		fieldProtocol.setColumns(8);
		//URL
		labelURL = new JLabel("* "+LanguageProperties.getLanguageStream("pt.uminho.anote2.general.database.host")+" : ");
		GridBagConstraints gbc_labelURL = new GridBagConstraints();
		gbc_labelURL.anchor = GridBagConstraints.EAST;
		gbc_labelURL.insets = new Insets(5, 0, 0, 0);
		add(labelURL, gbc_labelURL);
		fieldURL = new JTextField();
		GridBagConstraints gbc_fieldURL = new GridBagConstraints();
		// No gridx or gridy is set, so each component lands right of the previous one; this
		// REMAINDER width ends row 0, so the port label starts row 1.
		gbc_fieldURL.gridwidth = GridBagConstraints.REMAINDER;
		gbc_fieldURL.insets = new Insets(5, 5, 0, 5);
		gbc_fieldURL.fill = GridBagConstraints.HORIZONTAL;
		add(fieldURL, gbc_fieldURL);
		fieldURL.setColumns(8);
		//Port
		labelPort = new JLabel("* "+LanguageProperties.getLanguageStream("pt.uminho.anote2.general.database.port")+" : ");
		GridBagConstraints gbc_labelPort = new GridBagConstraints();
		gbc_labelPort.anchor = GridBagConstraints.EAST;
		gbc_labelPort.insets = new Insets(0, 5, 0, 0);
		add(labelPort, gbc_labelPort);
		fieldPort = new JTextField();
		((AbstractDocument) fieldPort.getDocument()).setDocumentFilter(new OnlyNumbers());
		// The document filter set just above intercepts every insert and replace on the port
		// field's document. The cast holds because a JTextField's default document is a
		// PlainDocument, an AbstractDocument subclass.
		GridBagConstraints gbc_fieldPort = new GridBagConstraints();
		gbc_fieldPort.insets = new Insets(0, 5, 0, 5);
		gbc_fieldPort.fill = GridBagConstraints.HORIZONTAL;
		add(fieldPort, gbc_fieldPort);
		fieldPort.setColumns(8);
		//RootPath
		labelRootPath = new JLabel("* "+LanguageProperties.getLanguageStream("pt.uminho.anote2.general.daemon.rootpath")+" : ");
		GridBagConstraints gbc_labelRootPath = new GridBagConstraints();
		gbc_labelRootPath.anchor = GridBagConstraints.EAST;
		gbc_labelRootPath.insets = new Insets(0, 0, 0, 0);
		add(labelRootPath, gbc_labelRootPath);
		fieldRootPath = new JTextField();
		GridBagConstraints gbc_fieldRootPath = new GridBagConstraints();
		// REMAINDER again closes row 1, so the root path field sits in the wide column 3 under the
		// host field.
		gbc_fieldRootPath.gridwidth = GridBagConstraints.REMAINDER;
		gbc_fieldRootPath.insets = new Insets(0, 5, 0, 5);
		gbc_fieldRootPath.fill = GridBagConstraints.HORIZONTAL;
		add(fieldRootPath, gbc_fieldRootPath);
		fieldRootPath.setColumns(8);
	}
	
	/**
	 * One-way switch to display mode; no method here makes the fields editable again. Labels lose
	 * their asterisk, and each field drops its border, stops accepting edits and takes the label
	 * colours and a bold 14-point font in the label font's family. Values then read like static
	 * text but can still be changed through the setters.
	 */
	public void lockFields(){
		// Copying the RGB into a plain Color, instead of keeping the look-and-feel's UIResource
		// value, stops a later look-and-feel update from resetting these colours on the fields.
		Color background =new Color(UIManager.getColor("Label.background").getRGB());
		Color foreground =new Color(UIManager.getColor("Label.foreground").getRGB());
		
		Font fontLabel = UIManager.getFont("Label.font");
		Font fontLabelNew = new Font(fontLabel.getName(), Font.BOLD, 14);
		labelProtocol.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.daemon.protocol") + " : ");
		labelURL.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.database.host") + " : ");
		labelPort.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.database.port") + " : ");
		labelRootPath.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.daemon.rootpath") + " : ");
		fieldProtocol.setEditable(false);
		fieldProtocol.setBorder(null);
		fieldProtocol.setForeground(foreground);
		fieldProtocol.setFont(fontLabelNew);
		fieldProtocol.setBackground(background);
		fieldURL.setEditable(false);
		fieldURL.setBorder(null);
		fieldURL.setForeground(foreground);
		fieldURL.setFont(fontLabelNew);
		fieldURL.setBackground(background);
		fieldPort.setEditable(false);
		fieldPort.setBorder(null);
		fieldPort.setForeground(foreground);
		fieldPort.setFont(fontLabelNew);
		fieldPort.setBackground(background);
		fieldRootPath.setEditable(false);
		fieldRootPath.setBorder(null);
		fieldRootPath.setForeground(foreground);
		fieldRootPath.setFont(fontLabelNew);
		fieldRootPath.setBackground(background);
	}

	/**
	 * Getters return the text exactly as typed, with no trimming or validation;
	 * DaemonConfigurationPanel checks for blank values itself.
	 */
	public String getFieldProtocol() {
		return fieldProtocol.getText();
	}

	public void setFieldProtocol(String fieldProtocol) {
		this.fieldProtocol.setText(fieldProtocol);
	}

	public String getFieldURL() {
		return fieldURL.getText();
	}

	public void setFieldURL(String fieldURL) {
		this.fieldURL.setText(fieldURL);
	}

	public String getFieldPort() {
		return fieldPort.getText();
	}

	/**
	 * Text set here also passes through the port field's document filter, because setText goes
	 * through the document's replace.
	 */
	public void setFieldPort(String fieldPort) {
		this.fieldPort.setText(fieldPort);
	}

	public String getFieldRootPath() {
		return fieldRootPath.getText();
	}

	public void setFieldRootPath(String fieldRootPath) {
		this.fieldRootPath.setText(fieldRootPath);
	}

	/**
	 * Fixed source identifier required by DataAccessFieldsAbstractPanel; it does not depend on the
	 * field contents.
	 */
	@Override
	public String getSource() {
		return "daemon";
	}
	
	
	
}
