/*
 * Holds the list of patent meta-information retrieval methods chosen in the wizard and mirrors it
 * in a table with one remove button per row. A method taken from the add panel on top is appended
 * to the list and to the live table model, but only if no equal method is already present.
 * Removing a method deletes it from the list and rebuilds the whole model, so list position and
 * model row stay in step. Each time a model is set, constructMethodsTable runs again to restore
 * the button column's size, renderer and editor.
 */
package org.calvavex.plugin.patentpipeline.operation.gui;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.WrongIRPatentMetaInformationRetrievalConfigurationException;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;
import org.calvavex.plugin.core.gui.generic.genericpanel.tablesearcher.TableSearchPanel;
import org.calvavex.plugin.core.gui.options.PreferencesSizeComponents;
import org.calvavex.plugin.core.settings.dataaccess.renders.TableEditorLoadResource;
import org.calvavex.plugin.core.settings.dataaccess.renders.TableRenderLoadResource;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalMetaInformationMethods;
import org.calvavex.plugin.patentpipeline.settings.pane.AddIRPatentPipelinePatentMetainformationSearchMethod;
import org.calvavex.plugin.patentpipeline.settings.pane.renderer.IRPatentPipelineStep2ChangeSettingsJTableRenderer;
import org.calvavex.plugin.patentpipeline.settings.retrievalisdprocesses.IRPatentMetainformationProcessesMethodsList;

public class PatentPipelineWizardStep2Section2Pane extends JPanel {

	private static final long serialVersionUID = 1L;
	private TableSearchPanel<Object> table;

	/**
	 * The same list object the caller handed in, if any. Adds and removes here change it in place.
	 */
	private List<IIRPatentPipelineRetrievalMetaInformationMethods>  listiRPatentMetainformationProcessesMethodsList;

	private AddIRPatentPipelinePatentMetainformationSearchMethod addIRPatentPipelinePatentMetainformationSearchMethod;

	/**
	 * Begins with an empty list, so the table shows only its headers.
	 */
	public PatentPipelineWizardStep2Section2Pane() {
		this.listiRPatentMetainformationProcessesMethodsList = new ArrayList<IIRPatentPipelineRetrievalMetaInformationMethods>();
		initGUI();
		fillSettings(listiRPatentMetainformationProcessesMethodsList);
	}

	/**
	 * Uses the given list directly. initGUI must run before fillSettings, because fillSettings
	 * needs the table that initGUI creates.
	 */
	public PatentPipelineWizardStep2Section2Pane(List<IIRPatentPipelineRetrievalMetaInformationMethods> listiRPatentMetainformationProcessesMethodsList){
		this.listiRPatentMetainformationProcessesMethodsList = listiRPatentMetainformationProcessesMethodsList;
		initGUI();
		fillSettings(listiRPatentMetainformationProcessesMethodsList);
	}

	private void initGUI() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{7, 7};
		gridBagLayout.rowHeights = new int[]{7, 7, 7};
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		// One real column and two real rows plus filler cells. The column stretches, the add panel
		// row keeps its preferred height, and the table row takes the extra height.
		gridBagLayout.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);

		addIRPatentPipelinePatentMetainformationSearchMethod = new AddIRPatentPipelinePatentMetainformationSearchMethod();
		addIRPatentPipelinePatentMetainformationSearchMethod.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		GridBagConstraints gbc_addIRPatentPipelinePatentMetainformationSearchMethod = new GridBagConstraints();
		gbc_addIRPatentPipelinePatentMetainformationSearchMethod.fill = GridBagConstraints.BOTH;
		gbc_addIRPatentPipelinePatentMetainformationSearchMethod.insets = new Insets(5, 5, 5, 5);
		gbc_addIRPatentPipelinePatentMetainformationSearchMethod.gridx = 0;
		gbc_addIRPatentPipelinePatentMetainformationSearchMethod.gridy = 0;
		add(addIRPatentPipelinePatentMetainformationSearchMethod, gbc_addIRPatentPipelinePatentMetainformationSearchMethod);
		// The add panel's button triggers
		// addIIRPatentPipelineRetrievalPatentMetainformationMethod.
		addActionListner(addIRPatentPipelinePatentMetainformationSearchMethod);

		table = new TableSearchPanel<Object>();
		// Column 0 of the model reports this interface as its class, so this renderer draws the
		// method cells.
		table.getMainTable().setDefaultRenderer(IIRPatentPipelineRetrievalMetaInformationMethods.class, new IRPatentPipelineStep2ChangeSettingsJTableRenderer());
		GridBagConstraints gbc_table = new GridBagConstraints();
		gbc_table.fill = GridBagConstraints.BOTH;
		gbc_table.gridx = 0;
		gbc_table.gridy = 1;
		add(table, gbc_table);

	}

	private void addActionListner(AddIRPatentPipelinePatentMetainformationSearchMethod addSearchMethod) {
		addIRPatentPipelinePatentMetainformationSearchMethod.addButtonAddActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Configuration errors and the duplicate-method error are both handed to
				// TreatExceptionForAIbench, so nothing propagates out of the button listener.
				try {
					addIIRPatentPipelineRetrievalPatentMetainformationMethod();
				} catch (WrongIRPatentMetaInformationRetrievalConfigurationException e1) {
					TreatExceptionForAIbench.treatExcepion(e1);
				} catch (ANoteException e1) {
					TreatExceptionForAIbench.treatExcepion(e1);
				}

			}
		});
	}

	/**
	 * Adds the method currently described by the add panel. The add panel may throw the
	 * configuration exception, and a method equal to one already listed is refused with an
	 * ANoteException, leaving list and table unchanged.
	 */
	protected void addIIRPatentPipelineRetrievalPatentMetainformationMethod() throws ANoteException, WrongIRPatentMetaInformationRetrievalConfigurationException {
		IIRPatentPipelineRetrievalMetaInformationMethods method = addIRPatentPipelinePatentMetainformationSearchMethod.getIIRPatentPipelineRetrievalPatentMetainformationMethods();
		if(!listiRPatentMetainformationProcessesMethodsList.contains(method)){
			// Appended at the end of the list, matching the row addTableModelLine appends at the
			// end of the model.
			listiRPatentMetainformationProcessesMethodsList.add(method);
			// The cast holds because every model set here comes from fillModelMethodsTable.
			DefaultTableModel model = (DefaultTableModel) table.getOriginalTableModel();
			addTableModelLine(model, method);
			// Setting the model is followed by rebuilding the button column settings.
			table.setModel(model);
			constructMethodsTable(table.getMainTable());
		}
		else
			throw new ANoteException("The patent meta-information search method is already registered!");

	}

	/**
	 * Replaces the model with one built from the full list, then configures the columns.
	 */
	private void fillSettings(List<IIRPatentPipelineRetrievalMetaInformationMethods> listiRPatentMetainformationProcessesMethodsList) {	
		DefaultTableModel tableModel = fillModelMethodsTable(listiRPatentMetainformationProcessesMethodsList);		
		table.setModel(tableModel);
		constructMethodsTable(table.getMainTable());
	}

	private void constructMethodsTable(JTable jtable) {
		jtable.setRowHeight(PreferencesSizeComponents.generalRowHeight);
		// Fixes the button column at 50 pixels by giving it equal minimum, maximum and preferred
		// widths.
		jtable.getColumnModel().getColumn(1).setMaxWidth(50);
		jtable.getColumnModel().getColumn(1).setMinWidth(50);
		jtable.getColumnModel().getColumn(1).setPreferredWidth(50);


		// Clicking a row's "-" button runs removeList. A new listener is made each time the
		// columns are configured.
		ActionListener listenerRemoveMethod = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				removeList();
			}
		};

		// Found by its empty header, which must match the second identifier set in
		// fillModelMethodsTable.
		jtable.getColumn("").setCellRenderer(new TableRenderLoadResource("-", listenerRemoveMethod));
		jtable.getColumn("").setCellEditor(new TableEditorLoadResource("-", listenerRemoveMethod));	
	}

	/**
	 * Deletes one method and rebuilds the table. For example, if the first selected row in the
	 * original model is 2 of [A, B, C], C is removed and the table shows [A, B].
	 */
	protected void removeList() {
		// Only the first selected row is taken. Its original-model index matches the list index
		// because models are filled in list order.
		int line = table.getSelectedRowsInOriginalModel()[0];
		listiRPatentMetainformationProcessesMethodsList.remove(line);
		// A full rebuild keeps the model rows aligned with the shortened list.
		TableModel tableModel = fillModelMethodsTable(listiRPatentMetainformationProcessesMethodsList);
		table.setModel(tableModel);
		constructMethodsTable(table.getMainTable());

	}

	/**
	 * Builds a fresh model: a header from the language properties for column 0, an empty header
	 * for the button column, and one row per method in list order.
	 */
	private synchronized DefaultTableModel fillModelMethodsTable(List<IIRPatentPipelineRetrievalMetaInformationMethods> listiRPatentMetainformationProcessesMethodsList) {
		String[] columns = {LanguageProperties.getLanguageStream("org.calvavex.plugin.patentpipeline.settings.pane.table.column.two"),""};
		DefaultTableModel tableModel=  new DefaultTableModel() {
			private static final long serialVersionUID = 1L;
			@Override
			public Class<?> getColumnClass(int columnIndex) {
				// Column 0 reports the method interface, so the renderer registered in initGUI
				// applies to it; column 1 is String.
				if (columnIndex == 0) {
					return IIRPatentPipelineRetrievalMetaInformationMethods.class;
				}
				else 
					return String.class;
			}

			@Override
			public boolean isCellEditable(int row, int col) {
				// Only column 1 accepts edits, which its button editor needs; column 0 cannot be
				// edited.
				if (col!=1){
					return false;
				}
				else 
					return true;
			}
		};
		tableModel.setColumnIdentifiers(columns);

		for(IIRPatentPipelineRetrievalMetaInformationMethods iRPatentMetainformationProcessesMethods: listiRPatentMetainformationProcessesMethodsList){
			addTableModelLine(tableModel, iRPatentMetainformationProcessesMethods);
		}
		return  tableModel;
	}


	private void addTableModelLine(DefaultTableModel tableModel,IIRPatentPipelineRetrievalMetaInformationMethods iRPatentMetainformationProcessesMethods) {
		Object[] data = new Object[2];
		data[0]= iRPatentMetainformationProcessesMethods;
		// A placeholder value for the button column; the cell shows the "-" button from its
		// renderer.
		data[1]="";
		tableModel.addRow(data);
	}

	/**
	 * Wraps whatever list the pane holds now in a new IRPatentMetainformationProcessesMethodsList.
	 */
	public IRPatentMetainformationProcessesMethodsList getIRPatentMetainformationProcessesMethodsList() {
		return new IRPatentMetainformationProcessesMethodsList(listiRPatentMetainformationProcessesMethodsList);
	}

	/**
	 * Replaces the held list with the given one and rebuilds the table from it.
	 */
	public void setListirPatentMetainformationMethodsList(List<IIRPatentPipelineRetrievalMetaInformationMethods> methodsList) {
		this.listiRPatentMetainformationProcessesMethodsList = methodsList;
		fillSettings(methodsList);
	}


}
