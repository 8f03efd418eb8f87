/*
 * Builds and at once shows a window with one publication's details: title, authors, journal, year
 * and external link as caption and value pairs in a two-column grid, with the abstract below in a
 * wrapping, read-only text area. Every caption comes from a LanguageProperties key.
 */
package org.calvavex.plugin.core.gui.publication;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;

/**
 * A window with the fields of one publication; it shows itself when constructed.
 */
public class PublicationGUI extends JFrame {

	private static final long serialVersionUID = 1L;

	public PublicationGUI(IPublication publication) throws ANoteException {
		super(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.publicationdetails"));
		// Zero rows lets the grid grow by one row for each caption and value pair that addField
		// adds.
		JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
		addField(fields, "pt.uminho.anote2.general.title", publication.getTitle());
		addField(fields, "pt.uminho.anote2.general.authors", publication.getAuthors());
		addField(fields, "pt.uminho.anote2.general.journal", publication.getJournal());
		addField(fields, "pt.uminho.anote2.general.dateyear", publication.getYeardate());
		addField(fields, "pt.uminho.anote2.general.url", publication.getExternalLink());
		// Six rows by forty columns sets the preferred size that pack uses; the scroll pane
		// handles longer abstracts.
		JTextArea abstractSection = new JTextArea(publication.getAbstractSection(), 6, 40);
		abstractSection.setLineWrap(true);
		abstractSection.setWrapStyleWord(true);
		abstractSection.setEditable(false);
		JScrollPane abstractPane = new JScrollPane(abstractSection);
		abstractPane.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.abstract")));
		add(fields, BorderLayout.NORTH);
		add(abstractPane, BorderLayout.CENTER);
		// Sizing comes before centering, so setLocationRelativeTo(null) centers the final size on
		// the screen.
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	private void addField(JPanel fields, String key, String value) {
		fields.add(new JLabel(LanguageProperties.getLanguageStream(key)));
		fields.add(new JLabel(value));
	}
}
