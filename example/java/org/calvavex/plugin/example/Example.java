/*
 * Starts the plug-in lifecycle, registers two operations, puts a sample query clustering on the
 * clipboard and then, on the event thread, opens a window listing clipboard items beside
 * operations. The Core singleton's clipboard is the shared state: the left list mirrors it through
 * a listener and writes its selection back, and the right list greys out operations Core reports
 * disabled. Double-clicking an item opens its view, and double-clicking an enabled operation that
 * has an input GUI runs it.
 */
package org.calvavex.plugin.example;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.calvavex.plugin.carrot.lifecycle.Lifecycle;
import org.calvavex.plugin.carrot.operations.CreareQueryFromClusterOperation;
import org.calvavex.plugin.carrot.views.QueryClusteringProcessView;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.calvavex.plugin.springersearch.gui.SpringerSearchOperationGUI;
import org.calvavex.plugin.springersearch.operation.SpringerSearchOperation;

import com.silicolife.textmining.core.datastructures.cluster.ClusterLabelImpl;
import com.silicolife.textmining.core.datastructures.cluster.ClusterProcessImpl;
import com.silicolife.textmining.core.datastructures.documents.PublicationImpl;
import com.silicolife.textmining.core.datastructures.documents.query.QueryImpl;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.clipboard.ClipboardListener;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.InputGUI;
import es.uvigo.ei.aibench.workbench.Workbench;

/**
 * Plays AIBench's part: starts the plug-in, registers its operations and shows the clipboard and the
 * operations in one window.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Set before any Swing component exists, because a look and feel applies only to
		// components created after it is installed.
		UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
		new Lifecycle().start();
		// Registered with no input GUI, so the operations list shows it but a double-click never
		// runs it.
		Core.getInstance().registerOperation(new OperationDefinition<>("operations.createquerybycluster", CreareQueryFromClusterOperation.class, null));
		Core.getInstance().registerOperation(new OperationDefinition<>("operations.springersearch", SpringerSearchOperation.class, SpringerSearchOperationGUI.class));
		// Put on the clipboard before the window is built, so it is in the one-time copy that
		// seeds the clipboard list.
		Core.getInstance().getClipboard().putItem(exampleClustering(), "Clustering of the example query");
		SwingUtilities.invokeLater(Example::showWindow);
	}

	/** What the clustering operation would make: a clustering of a small stored query. */
	static QueryClusteringProcessesDatatype exampleClustering() throws Exception {
		IQuery query = new QueryImpl("Example query");
		List<IPublication> pubs = new ArrayList<>();
		pubs.add(new PublicationImpl("Glucose metabolism in yeast", "Silva A, Costa B", "Yeast", "2015", "How yeast takes up and breaks down glucose.", "https://doi.org/10.1000/y1"));
		pubs.add(new PublicationImpl("Yeast stress response", "Mota C", "FEMS Yeast Research", "2017", "Genes that yeast switches on under stress.", "https://doi.org/10.1000/y2"));
		pubs.add(new PublicationImpl("Insulin and glucose uptake", "Reis D, Lima E", "Diabetes", "2019", "Insulin signalling and glucose transport in muscle.", "https://doi.org/10.1000/y3"));
		// The query is stored and its publications attached before the labels below read the
		// publications' IDs.
		InitConfiguration.getDataAccess().createQuery(query);
		InitConfiguration.getDataAccess().addQueryPublications(query, pubs);
		// Each label carries a name, a score and the IDs of the publications it groups; the first
		// publication is in both labels.
		List<IClusterLabel> labels = Arrays.asList(
				new ClusterLabelImpl("glucose", 0.82, Arrays.asList(pubs.get(0).getId(), pubs.get(2).getId())),
				new ClusterLabelImpl("yeast", 0.67, Arrays.asList(pubs.get(0).getId(), pubs.get(1).getId())));
		return new QueryClusteringProcessesDatatype(new QueryDatatype(query), new ClusterProcessImpl(labels));
	}

	private static void showWindow() {
		DefaultListModel<ClipboardItem> items = new DefaultListModel<>();
		// Copies the clipboard once; later additions and removals reach the model only through the
		// listener registered below.
		Core.getInstance().getClipboard().getItems().forEach(items::addElement);
		JList<ClipboardItem> clipboard = new JList<>(items);
		// A snapshot of the operations registered at this point; operations registered later do
		// not appear.
		JList<OperationDefinition<?>> operations = new JList<>(Core.getInstance().getOperations().toArray(new OperationDefinition<?>[0]));
		Core.getInstance().getClipboard().addClipboardListener(new ClipboardListener() {
			@Override
			public void elementRemoved(ClipboardItem item) {
				// Posted to the event thread so the model changes there whatever thread removed
				// the item; the repaint makes the renderer re-read each operation's enabled state.
				SwingUtilities.invokeLater(() -> { items.removeElement(item); operations.repaint(); });
			}

			@Override
			public void elementAdded(ClipboardItem item) {
				// As for removal: the model changes on the event thread and the repaint refreshes
				// which operations show as enabled.
				SwingUtilities.invokeLater(() -> { items.addElement(item); operations.repaint(); });
			}
		});
		// Mirrors the list selection into the Core clipboard, null when cleared;
		// HelpAibench.getSelectedItem reads this selection back.
		clipboard.addListSelectionListener(e -> Core.getInstance().getClipboard().setSelectedItem(clipboard.getSelectedValue()));
		clipboard.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && clipboard.getSelectedValue() != null)
					openItem(clipboard.getSelectedValue().getUserData());
			}
		});
		operations.setCellRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
				Component c = super.getListCellRendererComponent(list, value, index, selected, focus);
				// Greys out each operation Core reports disabled; the cast holds because this list
				// contains only OperationDefinition values.
				c.setEnabled(Core.getInstance().isEnabled(((OperationDefinition<?>) value).getID()));
				return c;
			}
		});
		operations.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				OperationDefinition<?> definition = operations.getSelectedValue();
				// Runs only on a double click on a selected operation that has an input GUI and
				// that Core reports enabled.
				if (e.getClickCount() == 2 && definition != null && definition.getInputGUI() != null && Core.getInstance().isEnabled(definition.getID()))
					runOperation(definition);
			}
		});
		JFrame frame = new JFrame("AIBench example");
		frame.setLayout(new GridLayout(1, 2));
		frame.add(titled(clipboard, "Clipboard"));
		frame.add(titled(operations, "Operations"));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(700, 400);
		frame.setVisible(true);
	}

	private static JScrollPane titled(JList<?> list, String title) {
		JScrollPane pane = new JScrollPane(list);
		pane.setBorder(BorderFactory.createTitledBorder(title));
		return pane;
	}

	private static void runOperation(OperationDefinition<?> definition) {
		try {
			// A fresh input GUI is built for each run through its no-argument constructor.
			InputGUI gui = definition.getInputGUI().getDeclaredConstructor().newInstance();
			// When the GUI hands over the parameters, the workbench executes the operation and
			// then the GUI is finished; for DialogGenericViewInputGUI subclasses finish disposes
			// the dialog.
			gui.init(params -> {
				Workbench.getInstance().executeOperation(definition, params);
				gui.finish();
			}, definition);
		} catch (ReflectiveOperationException e) {
			// Reflective failures become unchecked, so they escape the mouse handler that called
			// runOperation.
			throw new RuntimeException(e);
		}
	}

	/** Opening a clipboard item shows its view in a plain window. */
	private static void openItem(Object data) {
		// Only query clusterings have a view here; double-clicking any other item does nothing.
		if (data instanceof QueryClusteringProcessesDatatype) {
			JFrame frame = new JFrame(data.toString());
			frame.add(new QueryClusteringProcessView((QueryClusteringProcessesDatatype) data));
			frame.setSize(500, 500);
			frame.setVisible(true);
		}
	}
}
