/*
 * Lets the user pick one method from a list by name and shows that method's settings pane under
 * the picker; owners attach their own handler to the Add button. Subclasses name each method and
 * supply its pane, and newSelectedMethod builds a new instance of the chosen method's class from a
 * configuration.
 */
package org.calvavex.plugin.patentpipeline.settings.pane;

import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Form to add a method of the patent pipeline: choose one by name, fill in its settings, press Add.
 */
abstract class AddIRPatentPipelineMethod<M, P extends JPanel> extends JPanel {

	private static final long serialVersionUID = 1L;
	private List<M> methods;
	private JComboBox<String> comboBoxMethods;
	private JButton buttonAdd;
	protected P settingsPane;

	AddIRPatentPipelineMethod(List<M> methods) {
		// Set first because building the combo box iterates this list; an empty list makes the
		// initial pane lookup fail, since no index is selected.
		this.methods = methods;
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		add(new JLabel("Method :"), gbc);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		add(getComboBoxMethods(), gbc);
		gbc.weightx = 0.0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		add(getButtonAdd(), gbc);
		// Runs inside this constructor, before subclass fields are initialised, so getName and
		// getSettingsPane must not rely on them.
		showSettingsPane();
	}

	protected abstract String getName(M method);

	protected abstract P getSettingsPane(M method);

	private JComboBox<String> getComboBoxMethods() {
		if(comboBoxMethods == null){
			comboBoxMethods = new JComboBox<String>();
			for(M method : methods)
				comboBoxMethods.addItem(getName(method));
			comboBoxMethods.addActionListener(e -> showSettingsPane());
		}
		return comboBoxMethods;
	}

	private JButton getButtonAdd() {
		if(buttonAdd == null){
			buttonAdd = new JButton("Add");
		}
		return buttonAdd;
	}

	private M getSelectedMethod() {
		return methods.get(getComboBoxMethods().getSelectedIndex());
	}

	private void showSettingsPane() {
		if(settingsPane != null)
			remove(settingsPane);
		settingsPane = getSettingsPane(getSelectedMethod());
		GridBagConstraints gbc = new GridBagConstraints();
		// Row 1 puts the pane under the method row, across its full width.
		gbc.gridy = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		add(settingsPane, gbc);
		revalidate();
		repaint();
	}

	public void addButtonAddActionListener(ActionListener listener) {
		getButtonAdd().addActionListener(listener);
	}

	/**
	 * A new instance of the chosen method, built with the typed settings through its validating constructor.
	 */
	@SuppressWarnings("unchecked")
	protected <E extends Exception> M newSelectedMethod(Class<?> configurationType, Object configuration, Class<E> refusal) throws E, ANoteException {
		try {
			// Calls the public constructor of the chosen method's runtime class that takes
			// configurationType; the listed method itself is left unchanged.
			return (M) getSelectedMethod().getClass().getConstructor(configurationType).newInstance(configuration);
		} catch (InvocationTargetException e) {
			// A cause of the expected refusal type reaches the caller unwrapped; any other cause
			// becomes an ANoteException.
			if(refusal.isInstance(e.getCause()))
				throw refusal.cast(e.getCause());
			throw new ANoteException(String.valueOf(e.getCause()));
		} catch (ReflectiveOperationException e) {
			throw new ANoteException(e.toString());
		}
	}
}
