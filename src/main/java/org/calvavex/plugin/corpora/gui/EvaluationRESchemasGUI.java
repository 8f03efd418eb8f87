/*
 * Modal dialog that gathers the inputs for evaluating one RE schema against another: a
 * gold-standard schema and a second schema over the same corpus. The constructor lays out the
 * panels, puts the RE schema that HelpAibench reports as selected into the gold combo box, and
 * loads the compare combo box with clipboard RE schemas whose corpus id equals the gold one's. The
 * workbench then calls init, which either warns and disposes or stores the params receiver and
 * shows the dialog. okButtonAction reads both boxes and passes the gold schema and an evaluation
 * configuration to that receiver under two parameter names.
 */
package org.calvavex.plugin.corpora.gui;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.process.evaluation.re.conf.RESchemasEvaluationConfigurationImpl;
import com.silicolife.textmining.core.interfaces.process.IE.re.eval.IRESchemasEvaluationConfiguration;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;
import es.uvigo.ei.aibench.workbench.Workbench;
import es.uvigo.ei.aibench.workbench.utilities.Utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.calvavex.plugin.core.operations.HelpAibench;
import org.calvavex.plugin.core.utils.gui.DialogGenericViewInputGUI;
import org.calvavex.plugin.corpora.datatypes.RESchemaDatatype;

public class EvaluationRESchemasGUI extends DialogGenericViewInputGUI{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Root of the selection area, assigned anew on each call to jUpperPanelEval.
	 */
	private JPanel jUpperPanel;
	
	/**
	 * Filled only by fillGoldenREShema; empty when no RE schema is selected.
	 */
	private JComboBox<RESchemaDatatype> comboBoxREGold;

	/**
	 * RE schemas sharing the gold schema's corpus; an empty selection here stops OK from
	 * submitting.
	 */
	private JComboBox<RESchemaDatatype> comboBoxToCompare;
	
	
	
	/**
	 * Layout is built before filling so the combo boxes already sit in their panels when their
	 * models change; being modal, the dialog blocks in setVisible until it closes.
	 */
	public EvaluationRESchemasGUI()
	{
		super(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatereschema.title"));
		initGUI();
		fillGoldenREShema();
		fillRESchemas();
		setModal(true);
		
	}


	/**
	 * Swaps in a one-element model with the selected schema, making it the only entry in the gold
	 * box.
	 */
	private void fillGoldenREShema() {
		Object obj = HelpAibench.getSelectedItem(RESchemaDatatype.class);
		// Handles both no selection and a selection that is not an RE schema.
		if((obj != null) && (obj instanceof RESchemaDatatype)){
			RESchemaDatatype reSchemaSelected = (RESchemaDatatype) obj;
			DefaultComboBoxModel<RESchemaDatatype> model = new DefaultComboBoxModel<RESchemaDatatype>();
			model.addElement(reSchemaSelected);
			getJComboBoxREGolden().setModel(model);;
			getJComboBoxREGolden().setSelectedItem(model);
		}
	}


	/**
	 * Filters the RESchemaDatatype clipboard items by corpus id, e.g. a gold schema on corpus 4
	 * with clipboard schemas on corpora 4 and 9 leaves one candidate, which is the gold schema
	 * itself if it is on the clipboard.
	 */
	private void fillRESchemas() {
		List<ClipboardItem> list = Core.getInstance().getClipboard().getItemsByClass(RESchemaDatatype.class);
		// Fetched through the same helper as the gold box, so both boxes follow one selection.
		RESchemaDatatype golden = (RESchemaDatatype) HelpAibench.getSelectedItem(RESchemaDatatype.class);
		DefaultComboBoxModel<RESchemaDatatype> model = new DefaultComboBoxModel<RESchemaDatatype>();
		// Without a selection the compare box keeps its empty default model; init also disposes
		// the dialog in that case.
		if(golden!=null){
			for(ClipboardItem cp:list){
				// Ignores clipboard entries holding anything other than an RE schema.
				if(cp.getUserData() instanceof RESchemaDatatype){
					RESchemaDatatype reSchemaCandidate = (RESchemaDatatype) cp.getUserData();
					if(golden.getCorpus().getId() == reSchemaCandidate.getCorpus().getId()){
						model.addElement(reSchemaCandidate);
					}
				}
			}
			// Installed even if empty, which leaves the box without a selection so OK warns.
			getJComboBoxModelToCompare().setModel(model);
		}

	}


	/**
	 * Called by the workbench: warns and disposes the dialog without showing it when no RE schema
	 * is selected, otherwise saves the receiver and opens a 600 by 400 dialog centred on its
	 * owner.
	 */
	@Override
	public void init(ParamsReceiver paramsReceiver, OperationDefinition<?> operationDefinition) {
		
		Object obj = HelpAibench.getSelectedItem(RESchemaDatatype.class);
		if(obj==null){
			Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatereschema.err.noreprocessselectded"));
			this.dispose();
		}
		else{
			// Must be set here because okButtonAction sends its parameters through this inherited
			// field.
			paramsRec = paramsReceiver;
			this.setSize(600, 400);
			Utilities.centerOnOwner(this);
			this.setVisible(true);
		}

	}
	
	/**
	 * One column: row 0 holds the selection area and row 1 the inherited buttons panel, each
	 * filling its cell.
	 */
	private void initGUI()
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] {0};
		gridBagLayout.rowHeights = new int[] { 0 };
		gridBagLayout.columnWeights = new double[] { 0.1 };
		gridBagLayout.rowWeights = new double[] {0.1};
		this.setLayout(gridBagLayout);
		
		this.add(jUpperPanelEval(), 
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		this.add(getButtonsPanel(), 
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		
	}

	
	/**
	 * Two titled panels stacked vertically, each a 3 by 3 grid with its combo box in the centre
	 * cell (1,1) and the outer cells serving as margins.
	 */
	private JPanel jUpperPanelEval() {
		jUpperPanel = new JPanel();
			GridBagLayout gridBagLayout = new GridBagLayout();
			gridBagLayout.columnWidths = new int[] { 0, 0 };
			gridBagLayout.rowHeights = new int[] { 0, 0, 0 };
			gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
			gridBagLayout.rowWeights = new double[]{ 1.0, 1.0, Double.MIN_VALUE};
			jUpperPanel.setLayout(gridBagLayout);
				
				JPanel panelSelectionGold = new JPanel();
					GridBagLayout panelSelectionGoldLayout = new GridBagLayout();
					GridBagConstraints gbc_panelSelectionGold = new GridBagConstraints();
					gbc_panelSelectionGold.insets = new Insets(0, 0, 5, 0);
					gbc_panelSelectionGold.fill = GridBagConstraints.HORIZONTAL;
					gbc_panelSelectionGold.gridx = 0;
					gbc_panelSelectionGold.gridy = 0;
					
					jUpperPanel.add(panelSelectionGold, 
							new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
											
					// Middle column weight 0.1 against 0.025 on each side, so the combo box takes
					// most of any extra width.
					panelSelectionGoldLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
					panelSelectionGoldLayout.rowHeights = new int[] {7, 7, 7};
					panelSelectionGoldLayout.columnWeights = new double[] {0.025, 0.1, 0.025};
					panelSelectionGoldLayout.columnWidths = new int[] {7, 7, 7};
					panelSelectionGold.setLayout(panelSelectionGoldLayout);
					
					panelSelectionGold.setBorder(BorderFactory.createTitledBorder(null,LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatereschema.nerschemagold"),TitledBorder.LEADING,TitledBorder.DEFAULT_POSITION));
					
					panelSelectionGold.add(getJComboBoxREGolden(),
							new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
										


				
				// Mirrors the gold panel and sits in row 1 of the upper panel.
				JPanel panelSelectionToCompare = new JPanel();
					GridBagLayout panelSelectionToCompareLayout = new GridBagLayout();
					GridBagConstraints gbc_panelSelectionToCompare = new GridBagConstraints();
					gbc_panelSelectionToCompare.fill = GridBagConstraints.HORIZONTAL;
					gbc_panelSelectionToCompare.gridx = 0;
					gbc_panelSelectionToCompare.gridy = 1;
					
					jUpperPanel.add(panelSelectionToCompare, 
							new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					panelSelectionToCompareLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
					panelSelectionToCompareLayout.rowHeights = new int[] {7, 7, 7};
					panelSelectionToCompareLayout.columnWeights = new double[] {0.025, 0.1, 0.025};
					panelSelectionToCompareLayout.columnWidths = new int[] {7, 7, 7};
					panelSelectionToCompare.setLayout(panelSelectionToCompareLayout);
					
					panelSelectionToCompare.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatereschema.nerschematocompare")));
					
					panelSelectionToCompare.add(getJComboBoxModelToCompare(),
							new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					
			
		return jUpperPanel;
	}
	
	
	/**
	 * Lazy creation keeps a single shared instance for layout, filling and the OK action.
	 */
	private JComboBox<RESchemaDatatype> getJComboBoxModelToCompare() {
		if (comboBoxToCompare == null) {
			comboBoxToCompare = new JComboBox<RESchemaDatatype>();
		}
		return comboBoxToCompare;
	}
	
	/**
	 * Lazily created like the compare box, for the same sharing.
	 */
	private JComboBox<RESchemaDatatype> getJComboBoxREGolden() {
		if (comboBoxREGold == null) {
			comboBoxREGold = new JComboBox<RESchemaDatatype>();
		}
		return comboBoxREGold;
	}

	

	
	/**
	 * When a schema to compare is selected, builds the RE evaluation configuration with both of
	 * its flags set to true and submits the gold schema as "reschemagold" and the configuration as
	 * "reschematocompare"; otherwise it only warns.
	 */
	@Override
	protected void okButtonAction() {
		RESchemaDatatype goldenStandard = (RESchemaDatatype) getJComboBoxREGolden().getSelectedItem();
		RESchemaDatatype toCompare = (RESchemaDatatype) getJComboBoxModelToCompare().getSelectedItem();
		if(toCompare!=null){
			RESchemasEvaluationConfigurationImpl impl = new RESchemasEvaluationConfigurationImpl(goldenStandard, toCompare,true,true);
			paramsRec.paramsIntroduced(new ParamSpec[] {
					new ParamSpec("reschemagold", RESchemaDatatype.class, goldenStandard, null),
					new ParamSpec("reschematocompare", IRESchemasEvaluationConfiguration.class,
					impl,null), 
			});
		}
		else{
			// Shown when the compare box is empty, as happens when no clipboard RE schema matches
			// the gold schema's corpus.
			Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatereschema.err.notnull"));
		}
		
	}
	
	/**
	 * Supplies the base dialog with the help page address for RE schema evaluation.
	 */
	@Override
	protected String getHelpLink() {
		return "http://help.example/wiki/index.php/Evaluate_RESchemas";
	}
	


}
