/*
 * Builds a two-tab Swing editor for one editable publication: the first tab holds title, abstract,
 * authors, URL, date and journal panes plus a view-PDF button, and the second holds the full text.
 * All widgets are created lazily by getters that cache them in fields, and the constructor runs
 * every getter through initGUI, so every pane exists once construction ends.
 * setFieldsAnSaveLastest is the single exchange point with the model. It copies the panes' text
 * back into the publication held before, then fills the panes from the new one and keeps it for
 * the next call.
 */
package org.calvavex.plugin.corpora.gui.operation.loader.pdf;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.document.IPublicationEditable;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.text.DefaultCaret;

public class PublicationEditPane extends JTabbedPane{

	private static final long serialVersionUID = 1L;
	private JTextPane titleTextPane;
	private JTextPane journalTextField;
	private JTextPane dateTextField;
	private JTextPane authorsTextPane;
	private JScrollPane jScrollPaneURL;
	private JScrollPane jScrollPaneJournal;
	private JScrollPane jScrollPaneDate;
	private JButton jButtonViewPDF;
	private JTextPane jTextFieldUrl;
	private JPanel jPanelSecondInformation;
	private JScrollPane jScrollPaneAuthors;
	private JScrollPane jScrollPaneAbstract;
	private JScrollPane jScrollPaneTitle;
	private JPanel jPanelPublicationInformation;
	private JTextPane abstractTextPane;
	/**
	 * The publication whose values the panes currently show; it is null until
	 * setFieldsAnSaveLastest first gets a non-null argument, and it is written back to on the next
	 * call.
	 */
	private IPublicationEditable publication;
	private JPanel jPanelFullTextConversation;
	private JScrollPane jScrollPaneFullTExt;
	private JTextPane jTextAreaFullText;
	private JPanel jpanelMain;

	public PublicationEditPane()
	{
		super();
		// Building the tabs here creates every text pane, which setFieldsAnSaveLastest later reads
		// and writes without null checks.
		initGUI();
	}

	private void initGUI() 
	{
		// Tab titles come from LanguageProperties keys, so the visible labels depend on the loaded
		// language resources.
		this.addTab(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.documentsetmanualedition.metainformationtab"), null, getJPanelPublicationInformationAndOther(), null);
		this.addTab(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.documentsetmanualedition.fulltextinformation"), null, getFullTextTab(), null);
	}

	/**
	 * Lays out a 2x2 grid: the main information panel fills the left column across both rows,
	 * details sit top-right and the PDF button bottom-right. The first call builds the panel, and
	 * later calls return the cached one.
	 */
	private Component getJPanelPublicationInformationAndOther() 
	{
		if (jpanelMain == null) 
		{
			jpanelMain = new JPanel();
			GridBagLayout jpanelMainLayout = new GridBagLayout();
			// The constraints below all carry zero weight, so these arrays alone share extra
			// space: 80/20 between the rows and 70/30 between the columns.
			jpanelMainLayout.rowWeights = new double[] {0.8, 0.2};
			jpanelMainLayout.rowHeights = new int[] {7, 7};
			jpanelMainLayout.columnWeights = new double[] {0.7, 0.3};
			jpanelMainLayout.columnWidths = new int[] {7, 7};
			jpanelMain.setLayout(jpanelMainLayout);
			// Fill NONE keeps the button at its preferred size, centred in the smaller
			// bottom-right cell.
			jpanelMain.add(getJButtonViewPDF(), new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			// The grid height of 2 makes this panel span both rows of the left column.
			jpanelMain.add(getJPanelPublicationMainInformation(), new GridBagConstraints(0, 0, 1, 2, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			jpanelMain.add(getJPanelSecondInformation(), new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		return jpanelMain;
	}

	private JPanel getJPanelPublicationMainInformation() 
	{
		if(jPanelPublicationInformation == null) 
		{
			jPanelPublicationInformation = new JPanel();
			GridBagLayout jPanelPublicationInformationLayout = new GridBagLayout();
			// Rows hold title, abstract, authors and URL in that order, so the abstract gets half
			// of any extra height and the URL a tenth.
			jPanelPublicationInformationLayout.rowWeights = new double[] {0.2, 0.5, 0.2, 0.1};
			jPanelPublicationInformationLayout.rowHeights = new int[] {7, 7, 7, 7};
			jPanelPublicationInformationLayout.columnWeights = new double[] {0.7};
			jPanelPublicationInformationLayout.columnWidths = new int[] {7};
			jPanelPublicationInformation.setLayout(jPanelPublicationInformationLayout);
			jPanelPublicationInformation.add(getJScrollPaneTitle(), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			jPanelPublicationInformation.add(getJScrollPaneAbstract(), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			jPanelPublicationInformation.add(getJScrollPaneAuthors(), new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			jPanelPublicationInformation.add(getJScrollPaneURL(), new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		return jPanelPublicationInformation;
	}

	/**
	 * The full-text tab is one cell whose scroll pane fills the whole titled panel.
	 */
	private Component getFullTextTab()
	{
		if(jPanelFullTextConversation == null)
		{
			jPanelFullTextConversation = new JPanel();
			GridBagLayout jPanelFullTextConversationLayout = new GridBagLayout();
			jPanelFullTextConversationLayout.rowWeights = new double[] {0.1};
			jPanelFullTextConversationLayout.rowHeights = new int[] {7};
			jPanelFullTextConversationLayout.columnWeights = new double[] {0.1};
			jPanelFullTextConversationLayout.columnWidths = new int[] {7};
			jPanelFullTextConversation.setLayout(jPanelFullTextConversationLayout);
			jPanelFullTextConversation.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.documentsetmanualedition.fulltext")));
			jPanelFullTextConversation.add(getJScrollPaneFullTExt(), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		return jPanelFullTextConversation;
	}

	private JScrollPane getJScrollPaneFullTExt() 
	{
		if(jScrollPaneFullTExt == null)
		{
			jScrollPaneFullTExt = new JScrollPane();
			jScrollPaneFullTExt.setViewportView(getJTextAreaFullText());
		}
		return jScrollPaneFullTExt;
	}

	private JTextPane getJTextAreaFullText()
	{
		if(jTextAreaFullText == null)
		{
			jTextAreaFullText = new JTextPane();
		}
		return jTextAreaFullText;
	}

	private JScrollPane getJScrollPaneTitle() 
	{
		if(jScrollPaneTitle == null)
		{
			jScrollPaneTitle = new JScrollPane();
			// The title pane is created only inside this getter, so titleTextPane stays null until
			// the layout code has called it.
			titleTextPane = new JTextPane();
			jScrollPaneTitle.setViewportView(titleTextPane);
			// Title, abstract, authors, date and journal panes share this light grey background.
			// The URL pane keeps the default.
			titleTextPane.setBackground(new Color(250, 250, 250));
			titleTextPane.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.title")));
		}
		return jScrollPaneTitle;
	}

	private JScrollPane getJScrollPaneAbstract() 
	{
		if(jScrollPaneAbstract == null)
		{
			jScrollPaneAbstract = new JScrollPane();
			abstractTextPane = new JTextPane();
			jScrollPaneAbstract.setViewportView(abstractTextPane);
			abstractTextPane.setBackground(new Color(250, 250, 250));
			abstractTextPane.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.abstract")));
		}
		return jScrollPaneAbstract;
	}

	private JScrollPane getJScrollPaneAuthors() 
	{
		if(jScrollPaneAuthors == null)
		{
			jScrollPaneAuthors = new JScrollPane();
			authorsTextPane = new JTextPane();
			jScrollPaneAuthors.setViewportView(authorsTextPane);
			authorsTextPane.setBackground(new Color(250, 250, 250));
			authorsTextPane.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.authors")));
		}
		return jScrollPaneAuthors;
	}

	private JPanel getJPanelSecondInformation() 
	{
		if(jPanelSecondInformation == null)
		{
			jPanelSecondInformation = new JPanel();
			// The localized title lives on the inner border, and the outer titled border has an
			// empty caption.
			jPanelSecondInformation.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.publicationdetails")), "", TitledBorder.LEADING, TitledBorder.TOP));
			GridBagLayout jPanelSecondInformationLayout = new GridBagLayout();
			// The date and journal rows have equal weights, so they split the extra height evenly.
			jPanelSecondInformationLayout.rowWeights = new double[] {0.1, 0.1};
			jPanelSecondInformationLayout.rowHeights = new int[] {7, 7};
			jPanelSecondInformationLayout.columnWeights = new double[] {0.1};
			jPanelSecondInformationLayout.columnWidths = new int[] {7};
			jPanelSecondInformation.setLayout(jPanelSecondInformationLayout);
			jPanelSecondInformation.add(getJScrollPaneDate(), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			jPanelSecondInformation.add(getJScrollPaneJournal(), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		return jPanelSecondInformation;
	}

	private JTextPane getJTextFieldUrl() 
	{
		if(jTextFieldUrl == null)
		{
			jTextFieldUrl = new JTextPane();
			jTextFieldUrl.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.url")));
		}
		return jTextFieldUrl;
	}

	private JScrollPane getJScrollPaneURL() 
	{
		if(jScrollPaneURL == null)
		{
			jScrollPaneURL = new JScrollPane();
			jScrollPaneURL.setViewportView(getJTextFieldUrl());
		}
		return jScrollPaneURL;
	}

	private JButton getJButtonViewPDF() 
	{
		if(jButtonViewPDF == null)
		{
			jButtonViewPDF = new JButton();
			// The icon is looked up on the classpath through the class loader, so the path is
			// relative to the resource root and not to this package.
			jButtonViewPDF.setIcon(new ImageIcon(this.getClass().getClassLoader().getResource("icons/acroreadView.png")));
		}
		return jButtonViewPDF;
	}

	/**
	 * Listeners are the only way callers react to the PDF button. Because the constructor already
	 * built the button, the null check passes for any call made after construction.
	 */
	public void addJButtonPdfActionListener(ActionListener action)
	{
		if(jButtonViewPDF != null)
		{
			jButtonViewPDF.addActionListener(action);
		}
	}

	private JScrollPane getJScrollPaneDate() 
	{
		if(jScrollPaneDate == null)
		{
			jScrollPaneDate = new JScrollPane();
			dateTextField = new JTextPane();
			jScrollPaneDate.setViewportView(dateTextField);
			dateTextField.setBackground(new Color(250, 250, 250));
			dateTextField.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.dateyear")));
		}
		return jScrollPaneDate;
	}


	private JScrollPane getJScrollPaneJournal() 
	{
		if(jScrollPaneJournal == null)
		{
			jScrollPaneJournal = new JScrollPane();
			journalTextField = new JTextPane();
			jScrollPaneJournal.setViewportView(journalTextField);
			journalTextField.setBackground(new Color(250, 250, 250));
			journalTextField.setBorder(BorderFactory.createTitledBorder(null,LanguageProperties.getLanguageStream("pt.uminho.anote2.general.journal"), TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION));
		}
		return jScrollPaneJournal;
	}

	/**
	 * The order matters: edits must be saved into the old publication before the panes are
	 * overwritten. For example, a first call with A finds no previous publication, shows A and
	 * keeps A. A second call with B writes the pane text into A, shows B and keeps B.
	 */
	public void setFieldsAnSaveLastest(IPublicationEditable pubEdit)
	{
		// The text is saved field by field from each pane as it stands. Any edit the user made
		// since the last load is copied into the held publication, even if nothing changed.
		if(publication != null)
		{
			publication.setTitle(titleTextPane.getText());
			publication.setJournal(journalTextField.getText());
			publication.setYearDate(dateTextField.getText());
			publication.setAuthors(authorsTextPane.getText());
			publication.setExternalLink(jTextFieldUrl.getText());
			publication.setAbstract(abstractTextPane.getText());
			publication.setFullTextContent(jTextAreaFullText.getText());
		}
		// A null argument skips loading, so the panes keep showing the last publication's text
		// while the held reference is cleared below. A later call will then save nothing.
		if(pubEdit != null)
		{
			titleTextPane.setText(pubEdit.getTitle());
			journalTextField.setText(pubEdit.getJournal());
			dateTextField.setText(pubEdit.getYeardate());
			authorsTextPane.setText(pubEdit.getAuthors());
			jTextFieldUrl.setText(pubEdit.getExternalLink());
			abstractTextPane.setText(pubEdit.getAbstractSection());
			jTextAreaFullText.setText(pubEdit.getFullTextContent());
			// A fresh DefaultCaret is installed on the full-text and abstract panes each time a
			// publication is loaded.
			DefaultCaret caretText = new DefaultCaret();
			jTextAreaFullText.setCaret(caretText );
			DefaultCaret caretAbstract = new DefaultCaret();
			abstractTextPane.setCaret(caretAbstract );
		}
		// Assigned last so that the save step above always targets the previous publication and
		// never the new one.
		publication = pubEdit;
	}

}
