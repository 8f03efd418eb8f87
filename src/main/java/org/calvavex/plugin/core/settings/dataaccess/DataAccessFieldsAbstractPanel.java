package org.calvavex.plugin.core.settings.dataaccess;

import javax.swing.JPanel;

/**
 * The base of one data-access connection form; getSource names its kind of access.
 */
public abstract class DataAccessFieldsAbstractPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Names the kind of data access this form configures.
	 */
	public abstract String getSource();
}
