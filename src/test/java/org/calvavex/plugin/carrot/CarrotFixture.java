/*
 * Test helpers. clustering() starts the lifecycle, stores a query with three publications and
 * wraps it with two overlapping labels. find, button, showing and messageShown look up Swing
 * components in a container tree or in the windows on screen.
 */
package org.calvavex.plugin.carrot;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;

import com.silicolife.textmining.core.datastructures.cluster.ClusterLabelImpl;
import com.silicolife.textmining.core.datastructures.cluster.ClusterProcessImpl;
import com.silicolife.textmining.core.datastructures.documents.PublicationImpl;
import com.silicolife.textmining.core.datastructures.documents.query.QueryImpl;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

/** A stored query of three publications clustered in "A" {0, 1} and "B" {1, 2}, and lookups of what is on screen. */
public class CarrotFixture {

	/**
	 * Set by clustering(); static, so each call replaces the list that every test sees.
	 */
	public static List<IPublication> pubs;

	public static QueryClusteringProcessesDatatype clustering() throws Exception {
		// Started before InitConfiguration.getDataAccess() is used below.
		new Lifecycle().start();
		IQuery query = new QueryImpl("q");
		pubs = new ArrayList<>();
		for (String title : new String[] {"t0", "t1", "t2"})
			pubs.add(new PublicationImpl(title, "au", "jo", "2020", "ab", "link"));
		InitConfiguration.getDataAccess().createQuery(query);
		InitConfiguration.getDataAccess().addQueryPublications(query, pubs);
		// Label ids are read after the publications are stored. t1 is in both labels, so picking
		// both yields three publications, not four.
		return new QueryClusteringProcessesDatatype(new QueryDatatype(query), new ClusterProcessImpl(Arrays.asList(
				new ClusterLabelImpl("A", 0.5, Arrays.asList(pubs.get(0).getId(), pubs.get(1).getId())),
				new ClusterLabelImpl("B", 0.25, Arrays.asList(pubs.get(1).getId(), pubs.get(2).getId())))));
	}

	/**
	 * Depth-first: a component is added before its descendants, and matches that are containers
	 * are searched too.
	 */
	public static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}

	public static AbstractButton button(Container root, String text) {
		for (AbstractButton button : find(root, AbstractButton.class))
			if (text.equals(button.getText()))
				return button;
		// Throwing AssertionError fails the calling test when no button has exactly that text.
		throw new AssertionError("no button " + text);
	}

	public static <T> List<T> showing(Class<T> type) throws Exception {
		// Waits for events already queued on the event thread, such as a setVisible posted with
		// invokeLater, before looking. invokeAndWait throws if called from the event thread
		// itself.
		SwingUtilities.invokeAndWait(() -> {});
		List<T> found = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (w.isShowing()) {
				// The window itself is checked because find only visits its children.
				if (type.isInstance(w))
					found.add(type.cast(w));
				found.addAll(find(w, type));
			}
		return found;
	}

	public static boolean messageShown(String message) throws Exception {
		// An exact equals against the option pane's message, so a message that is not an equal
		// String never matches.
		return showing(JOptionPane.class).stream().anyMatch(p -> message.equals(p.getMessage()));
	}
}
