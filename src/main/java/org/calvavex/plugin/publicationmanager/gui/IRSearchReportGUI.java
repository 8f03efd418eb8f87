/*
 * Builds a small dialog that lists a search report's query name, document count and time in
 * seconds, with a Close button. It shows the dialog once the event queue reaches it.
 */
package org.calvavex.plugin.publicationmanager.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.silicolife.textmining.core.datastructures.utils.conf.GlobalOptions;
import com.silicolife.textmining.core.interfaces.core.report.processes.ir.IIRSearchProcessReport;

/**
 * Shows the report of a literature search (query, documents found, time taken); non-modal.
 */
public class IRSearchReportGUI extends JDialog {

	private static final long serialVersionUID = 1L;

	public IRSearchReportGUI(IIRSearchProcessReport report) {
		setTitle("Search report");
		// Three rows of label and value pairs, filled in the order they are added below.
		JPanel values = new JPanel(new GridLayout(3, 2, 10, 5));
		values.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		values.add(new JLabel("Query :"));
		values.add(new JLabel(report.getQuery().getName()));
		values.add(new JLabel("Documents found :"));
		values.add(new JLabel(String.valueOf(report.getDocumentsFound())));
		values.add(new JLabel("Time :"));
		// The time is divided by 1000.0, so 2500 becomes 2.5 before GlobalOptions.decimalformat
		// formats it.
		values.add(new JLabel(GlobalOptions.decimalformat.format(report.getTime() / 1000.0) + " s"));
		JButton close = new JButton("Close");
		close.addActionListener(e -> dispose());
		JPanel buttons = new JPanel();
		buttons.add(close);
		getContentPane().add(values, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(null);
		// Showing is deferred with invokeLater so the constructor returns first. JDialog is not
		// modal by default, so the caller is not blocked.
		SwingUtilities.invokeLater(() -> setVisible(true));
	}
}
