/*
 * Checks the PDF loader's publication edit pane. Each call to setFieldsAnSaveLastest first writes
 * the text panes back into the publication shown so far, then shows the given one. Passing null
 * only saves and lets go of the shown publication. The pane's first button forwards clicks to
 * listeners added through addJButtonPdfActionListener.
 */
package org.calvavex.plugin.corpora.gui.operation.loader.pdf;

import static org.calvavex.plugin.carrot.CarrotFixture.find;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractButton;
import javax.swing.JTextPane;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.documents.PublicationImpl;

public class PublicationEditPaneTest {

	private static PublicationImpl publication(String n) {
		// Every field carries the number suffix, so fields of different publications never show
		// the same text.
		PublicationImpl p = new PublicationImpl("title" + n, "authors" + n, "journal" + n, "date" + n, "abstract" + n, "url" + n);
		p.setFullTextContent("full" + n);
		return p;
	}

	/**
	 * Lists seven fields in a fixed order, matching the values the edit pane must show and write
	 * back.
	 */
	private static String[] fields(PublicationImpl p) {
		return new String[] {p.getTitle(), p.getAuthors(), p.getJournal(), p.getYeardate(), p.getAbstractSection(), p.getExternalLink(), p.getFullTextContent()};
	}

	/**
	 * Pane texts are collected as a set, so the comparison does not depend on which pane shows
	 * which field.
	 */
	private static HashSet<String> shown(List<JTextPane> panes) {
		HashSet<String> texts = new HashSet<String>();
		for (JTextPane pane : panes)
			texts.add(pane.getText());
		return texts;
	}

	@Test
	public void loadingTheNextPublicationSavesTheEditsIntoTheShownOneAndShowsTheNext() {
		new Lifecycle().start();
		PublicationEditPane pane = new PublicationEditPane();
		List<JTextPane> panes = find(pane, JTextPane.class);
		PublicationImpl first = publication("1");
		PublicationImpl second = publication("2");

		String[] before = fields(first);
		pane.setFieldsAnSaveLastest(first);
		assertEquals(new HashSet<String>(Arrays.asList(fields(first))), shown(panes));
		for (JTextPane text : panes)
			text.setText(text.getText() + " edited");
		pane.setFieldsAnSaveLastest(second);
		for (int i = 0; i < before.length; i++)
			assertEquals(before[i] + " edited", fields(first)[i]);
		assertEquals(new HashSet<String>(Arrays.asList(fields(second))), shown(panes));

		// null saves the edits into the shown publication and lets go of it
		for (JTextPane text : panes)
			text.setText("x");
		pane.setFieldsAnSaveLastest(null);
		assertEquals("x", second.getJournal());
		// After null the pane holds no publication, so loading the third one leaves the second's
		// journal unchanged.
		pane.setFieldsAnSaveLastest(publication("3"));
		assertEquals("x", second.getJournal());

		AtomicInteger clicks = new AtomicInteger();
		pane.addJButtonPdfActionListener(e -> clicks.incrementAndGet());
		// The first button found in the pane is the one whose clicks reach the added listener.
		find(pane, AbstractButton.class).get(0).doClick();
		assertEquals(1, clicks.get());
	}
}
