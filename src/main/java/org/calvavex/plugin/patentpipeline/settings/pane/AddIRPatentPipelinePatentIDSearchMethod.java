package org.calvavex.plugin.patentpipeline.settings.pane;

import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentIdsMethodsPane;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;
import org.calvavex.plugin.patentpipeline.manager.modules.BingRetrievalPatentIds;
import org.calvavex.plugin.patentpipeline.manager.modules.GoogleRetrievalPatentIds;
import org.calvavex.plugin.patentpipeline.manager.modules.OPSRetrievalPatentIds;

/**
 * Form to add a patent ID search method: choose one by name, fill in its settings, press Add.
 */
public class AddIRPatentPipelinePatentIDSearchMethod extends JPanel {

	private static final long serialVersionUID = 1L;
	private List<IIRPatentPipelineRetrievalPatentIDsMethods> methods = Arrays.<IIRPatentPipelineRetrievalPatentIDsMethods>asList(new GoogleRetrievalPatentIds(), new BingRetrievalPatentIds(), new OPSRetrievalPatentIds());
	private JComboBox<String> comboBoxMethods;
	private JButton buttonAdd;
	private AIIRPatentPipelineRetrievalPatentIdsMethodsPane settingsPane;

	public AddIRPatentPipelinePatentIDSearchMethod() {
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
		showSettingsPane();
	}

	private JComboBox<String> getComboBoxMethods() {
		if(comboBoxMethods == null){
			comboBoxMethods = new JComboBox<String>();
			for(IIRPatentPipelineRetrievalPatentIDsMethods method : methods)
				comboBoxMethods.addItem(method.getName());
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

	private IIRPatentPipelineRetrievalPatentIDsMethods getSelectedMethod() {
		return methods.get(getComboBoxMethods().getSelectedIndex());
	}

	private void showSettingsPane() {
		if(settingsPane != null)
			remove(settingsPane);
		settingsPane = getSelectedMethod().getJPanelSettingConfiguration();
		GridBagConstraints gbc = new GridBagConstraints();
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

	/** A new instance of the chosen method, built with the typed settings through its validating constructor. */
	public IIRPatentPipelineRetrievalPatentIDsMethods getIIRPatentPipelineRetrievalPatentIdsMethods() throws WrongIRPatentIDRecoverConfigurationException, ANoteException {
		try {
			return getSelectedMethod().getClass().getConstructor(IIRPatentIDRetrievalModuleConfiguration.class).newInstance(settingsPane.getConfiguration());
		} catch (InvocationTargetException e) {
			if(e.getCause() instanceof WrongIRPatentIDRecoverConfigurationException)
				throw (WrongIRPatentIDRecoverConfigurationException) e.getCause();
			throw new ANoteException(String.valueOf(e.getCause()));
		} catch (ReflectiveOperationException e) {
			throw new ANoteException(e.toString());
		}
	}
}
