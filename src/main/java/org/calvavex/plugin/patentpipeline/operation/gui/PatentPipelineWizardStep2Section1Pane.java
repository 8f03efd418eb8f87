/*
 * Keeps an editable list of patent-ID retrieval methods and shows it as a two-column table below a
 * panel that supplies new methods. The list field is the source of truth. Adding appends to the
 * list and to the table model already shown, while removing deletes from the list and rebuilds the
 * model, so row i of the model always holds list element i. Every model change is followed by
 * constructMethodsTable, which sets up the button column again.
 */
package org.calvavex.plugin.patentpipeline.operation.gui;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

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
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;
import org.calvavex.plugin.patentpipeline.settings.pane.AddIRPatentPipelinePatentIDSearchMethod;
import org.calvavex.plugin.patentpipeline.settings.pane.renderer.IRPatentPipelineStep1ChangeSettingsJTableRenderer;
import org.calvavex.plugin.patentpipeline.settings.retrievalisdprocesses.IRPatentIDsProcessesMethodsList;

public class PatentPipelineWizardStep2Section1Pane extends JPanel {

	private static final long serialVersionUID = 1L;
	private TableSearchPanel<Object> table;

	/**
	 * Methods in display order. A list passed in is stored as is, not copied, so adds and removes
	 * here also change the caller's list.
	 */
	private List<IIRPatentPipelineRetrievalPatentIDsMethods>  listiRPatentIDsProcessesMethodsList;

	private AddIRPatentPipelinePatentIDSearchMethod addIRPatentPipelinePatentIDSearchMethod;


	/**
	 * Starts from an empty list, which gives a table with headers and no rows.
	 */
	public PatentPipelineWizardStep2Section1Pane(){
		this.listiRPatentIDsProcessesMethodsList = new ArrayList<IIRPatentPipelineRetrievalPatentIDsMethods>();
		initGUI();
		fillSettings(listiRPatentIDsProcessesMethodsList);
	}
	
	public PatentPipelineWizardStep2Section1Pane(List<IIRPatentPipelineRetrievalPatentIDsMethods> listiRPatentIDsProcessesMethodsList){
		this.listiRPatentIDsProcessesMethodsList = listiRPatentIDsProcessesMethodsList;
		initGUI();
		fillSettings(listiRPatentIDsProcessesMethodsList);
	}

	/**
	 * Swaps in a new list and rebuilds the table from it; later adds and removes act on this new
	 * list.
	 */
	public void setListiRPatentIDsProcessesMethodsList(
			List<IIRPatentPipelineRetrievalPatentIDsMethods> listiRPatentIDsProcessesMethodsList) {
		this.listiRPatentIDsProcessesMethodsList = listiRPatentIDsProcessesMethodsList;
		fillSettings(listiRPatentIDsProcessesMethodsList);
	}

	private void initGUI() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{7, 7};
		gridBagLayout.rowHeights = new int[]{7, 7, 7};
		// Column 0 takes all extra width. With row weights 0 and 1, the add panel in row 0 keeps
		// its preferred height while the table in row 1 grows with the pane.
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);

		addIRPatentPipelinePatentIDSearchMethod = new AddIRPatentPipelinePatentIDSearchMethod();
		addIRPatentPipelinePatentIDSearchMethod.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		GridBagConstraints gbc_addIRPatentPipelinePatentIDSearchMethod = new GridBagConstraints();
		gbc_addIRPatentPipelinePatentIDSearchMethod.fill = GridBagConstraints.BOTH;
		gbc_addIRPatentPipelinePatentIDSearchMethod.insets = new Insets(5, 5, 5, 5);
		gbc_addIRPatentPipelinePatentIDSearchMethod.gridx = 0;
		gbc_addIRPatentPipelinePatentIDSearchMethod.gridy = 0;
		add(addIRPatentPipelinePatentIDSearchMethod, gbc_addIRPatentPipelinePatentIDSearchMethod);
		// Wires the add panel's button to addIIRPatentPipelineRetrievalPatentIdsMethod.
		addActionListner(addIRPatentPipelinePatentIDSearchMethod);

		table = new TableSearchPanel<Object>();
		// Applies to column 0, whose class fillModelMethodsTable declares as this interface.
		table.getMainTable().setDefaultRenderer(IIRPatentPipelineRetrievalPatentIDsMethods.class, new IRPatentPipelineStep1ChangeSettingsJTableRenderer());
		GridBagConstraints gbc_table = new GridBagConstraints();
		gbc_table.fill = GridBagConstraints.BOTH;
		gbc_table.gridx = 0;
		gbc_table.gridy = 1;
		add(table, gbc_table);
	}
	
	
	private void addActionListner(AddIRPatentPipelinePatentIDSearchMethod addSearchMethod) {
		addIRPatentPipelinePatentIDSearchMethod.addButtonAddActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Both failures, including the duplicate case, go to TreatExceptionForAIbench and
				// do not leave the listener.
				try {
					addIIRPatentPipelineRetrievalPatentIdsMethod();
				} catch (WrongIRPatentIDRecoverConfigurationException e1) {
					TreatExceptionForAIbench.treatExcepion(e1);
				} catch (ANoteException e1) {
					TreatExceptionForAIbench.treatExcepion(e1);
				}
				
			}

		});
	}

	/**
	 * Takes the method the add panel returns and rejects it if an equal one is already listed.
	 * Otherwise it appends the method to both the list and the current model, so their order stays
	 * the same.
	 */
	protected void addIIRPatentPipelineRetrievalPatentIdsMethod() throws WrongIRPatentIDRecoverConfigurationException, ANoteException {
		IIRPatentPipelineRetrievalPatentIDsMethods method = addIRPatentPipelinePatentIDSearchMethod.getIIRPatentPipelineRetrievalPatentIdsMethods();
		if(!listiRPatentIDsProcessesMethodsList.contains(method)){
			listiRPatentIDsProcessesMethodsList.add(method);
			// Reuses the model already shown. It is a DefaultTableModel because fillSettings and
			// removeList only set models built by fillModelMethodsTable.
			DefaultTableModel model = (DefaultTableModel) table.getOriginalTableModel();
			addTableModelLine(model, method);
			// Setting the model is followed by constructMethodsTable, so the button column is
			// configured again.
			table.setModel(model);
			constructMethodsTable(table.getMainTable());
		}

		else
			throw new ANoteException("The patent IDs search method is already registered!");
		

		
	}

	/**
	 * Builds a fresh model from the whole list. The constructors call this only after initGUI has
	 * created the table.
	 */
	private void fillSettings(List<IIRPatentPipelineRetrievalPatentIDsMethods> listiRPatentIDsProcessesMethodsList) {	
		DefaultTableModel tableModel = fillModelMethodsTable(listiRPatentIDsProcessesMethodsList);		
		table.setModel(tableModel);
		constructMethodsTable(table.getMainTable());
	}

	private void constructMethodsTable(JTable jtable) {
		
		jtable.setRowHeight(PreferencesSizeComponents.generalRowHeight);

		// Min, max and preferred width are all 50 pixels, so the remove-button column keeps a
		// fixed width.
		jtable.getColumnModel().getColumn(1).setMaxWidth(50);
		jtable.getColumnModel().getColumn(1).setMinWidth(50);
		jtable.getColumnModel().getColumn(1).setPreferredWidth(50);


		ActionListener listenerRemoveMethod = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				removeList();
			}
		};

		// Looks the column up by its empty header; renaming that header in fillModelMethodsTable
		// breaks this lookup.
		jtable.getColumn("").setCellRenderer(new TableRenderLoadResource("-", listenerRemoveMethod));
		jtable.getColumn("").setCellEditor(new TableEditorLoadResource("-", listenerRemoveMethod));	
	}
	
	/**
	 * Removes the method in the first selected row, using that row's index in the original model,
	 * whose rows follow list order. For example, with list [A, B, C] and row 1, B is removed and
	 * the table is rebuilt as [A, C].
	 */
	protected void removeList() {
		int line = table.getSelectedRowsInOriginalModel()[0];
		listiRPatentIDsProcessesMethodsList.remove(line);
		// The model is rebuilt rather than having one row deleted, which keeps row indices equal
		// to list indices.
		TableModel tableModel = fillModelMethodsTable(listiRPatentIDsProcessesMethodsList);
		table.setModel(tableModel);
		constructMethodsTable(table.getMainTable());
		
	}

	/**
	 * Builds a model with a method column and an empty-headed button column, one row per list
	 * element in order. An empty list gives zero rows.
	 */
	private synchronized DefaultTableModel fillModelMethodsTable(List<IIRPatentPipelineRetrievalPatentIDsMethods> listiRPatentIDsProcessesMethodsList) {
		String[] columns = {LanguageProperties.getLanguageStream("org.calvavex.plugin.patentpipeline.settings.pane.table.column.one"),""};
		DefaultTableModel tableModel=  new DefaultTableModel() {
			private static final long serialVersionUID = 1L;
			@Override
			public Class<?> getColumnClass(int columnIndex) {
				// Column 0 reports the method interface, so the default renderer set in initGUI
				// draws it; column 1 is plain String.
				if (columnIndex == 0) {
					return IIRPatentPipelineRetrievalPatentIDsMethods.class;
				}
				else 
					return String.class;
			}
       
			@Override
			public boolean isCellEditable(int row, int col) {
				// Only the button column is editable, which lets its cell editor receive clicks;
				// method cells stay read-only.
				if (col!=1){
					return false;
				}
				else 
					return true;
			}
		};
		tableModel.setColumnIdentifiers(columns);

		for(IIRPatentPipelineRetrievalPatentIDsMethods iRPatentIDsProcessesMethods: listiRPatentIDsProcessesMethodsList){
			addTableModelLine(tableModel, iRPatentIDsProcessesMethods);
		}
		return  tableModel;
	}


	private void addTableModelLine(DefaultTableModel tableModel,IIRPatentPipelineRetrievalPatentIDsMethods iRPatentIDsProcessesMethods) {
		Object[] data = new Object[2];
		data[0]= iRPatentIDsProcessesMethods;
		// The empty string only fills the button column, whose renderer draws the "-" button.
		data[1]="";
		tableModel.addRow(data);
	}

	/**
	 * Wraps the current list field in a new IRPatentIDsProcessesMethodsList on each call.
	 */
	public IRPatentIDsProcessesMethodsList getIRPatentIDsProcessesMethodsList() {
		return new IRPatentIDsProcessesMethodsList(listiRPatentIDsProcessesMethodsList);
	}


}
