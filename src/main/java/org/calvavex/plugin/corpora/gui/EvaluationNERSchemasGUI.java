/*
 * Modal dialog that collects the inputs for evaluating one NER schema against another, using a
 * gold-standard schema and a second schema from the same corpus. The constructor builds the layout
 * first, then puts the NER schema that HelpAibench reports as selected into the gold combo box,
 * and fills the compare combo box with clipboard NER schemas whose corpus id matches it. The
 * workbench then calls init, which either refuses to open or stores the params receiver and shows
 * the dialog. okButtonAction later reads both combo boxes and hands the pair to that receiver as
 * two named parameters.
 */
package org.calvavex.plugin.corpora.gui;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.process.evaluation.ner.conf.NERSchemasEvaluationConfigurationImpl;
import com.silicolife.textmining.core.interfaces.process.IE.ner.eval.INERSchemasEvaluationConfiguration;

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
import org.calvavex.plugin.corpora.datatypes.NERSchemaDatatype;

public class EvaluationNERSchemasGUI extends DialogGenericViewInputGUI{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Root of the selection area; a new panel is assigned each time jUpperPanelEval runs.
	 */
	private JPanel jUpperPanel;
	
	/**
	 * Gets its model only from fillGoldenNERShema, so it stays empty when no NER schema is
	 * selected.
	 */
	private JComboBox<NERSchemaDatatype> comboBoxNERGold;

	/**
	 * Candidates that share the gold schema's corpus; its selection decides whether OK submits or
	 * warns.
	 */
	private JComboBox<NERSchemaDatatype> comboBoxToCompare;
	
	
	
	/**
	 * initGUI runs first so the combo boxes are already placed when the fill methods swap in their
	 * models; setModal makes the later setVisible call in init block until the dialog closes.
	 */
	public EvaluationNERSchemasGUI()
	{
		super(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatenerschema.title"));
		initGUI();
		fillGoldenNERShema();
		fillNERSchemas();
		setModal(true);
		
	}


	/**
	 * Replaces the gold box's model with a one-element model holding the selected schema, which
	 * makes it the only choice in that box.
	 */
	private void fillGoldenNERShema() {
		Object obj = HelpAibench.getSelectedItem(NERSchemaDatatype.class);
		// Rejects both a missing selection and a selection of some other type.
		if((obj != null) && (obj instanceof NERSchemaDatatype)){
			NERSchemaDatatype nerSchemaSelected = (NERSchemaDatatype) obj;
			DefaultComboBoxModel<NERSchemaDatatype> model = new DefaultComboBoxModel<NERSchemaDatatype>();
			model.addElement(nerSchemaSelected);
			getJComboBoxNERGolden().setModel(model);;
			getJComboBoxNERGolden().setSelectedItem(model);
		}
	}


	/**
	 * Keeps each clipboard NER schema whose corpus id equals the gold schema's, e.g. a gold schema
	 * on corpus 7 and clipboard schemas on corpora 7, 7 and 3 give a model of two entries; the
	 * gold schema itself is among them if it sits on the clipboard.
	 */
	private void fillNERSchemas() {
		List<ClipboardItem> list = Core.getInstance().getClipboard().getItemsByClass(NERSchemaDatatype.class);
		// Looked up again through the same helper instead of read back from the gold box, so both
		// boxes come from one selection.
		NERSchemaDatatype golden = (NERSchemaDatatype) HelpAibench.getSelectedItem(NERSchemaDatatype.class);
		DefaultComboBoxModel<NERSchemaDatatype> model = new DefaultComboBoxModel<NERSchemaDatatype>();
		// With no selection the compare box keeps its empty default model, and init disposes the
		// dialog in that case anyway.
		if(golden!=null){
			for(ClipboardItem cp:list){
				// Skips clipboard entries whose user data is not a NER schema.
				if(cp.getUserData() instanceof NERSchemaDatatype){
					NERSchemaDatatype nerSchemaCandidate = (NERSchemaDatatype) cp.getUserData();
					if(golden.getCorpus().getId() == nerSchemaCandidate.getCorpus().getId()){
						model.addElement(nerSchemaCandidate);
					}
				}
			}
			// Set even when no candidate matched; an empty model has no selection, so OK then
			// warns instead of submitting.
			getJComboBoxModelToCompare().setModel(model);
		}

	}


	/**
	 * Entry point called by the workbench: with no NER schema selected it warns and disposes the
	 * dialog unshown, otherwise it keeps the receiver for okButtonAction and shows the dialog at
	 * 600 by 400, centred on its owner.
	 */
	@Override
	public void init(ParamsReceiver paramsReceiver, OperationDefinition<?> operationDefinition) {
		
		Object obj = HelpAibench.getSelectedItem(NERSchemaDatatype.class);
		if(obj==null){
			Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatenerschema.err.nonerprocessselectded"));
			this.dispose();
		}
		else{
			// okButtonAction relies on this inherited field, so it must be set before the dialog
			// becomes visible.
			paramsRec = paramsReceiver;
			this.setSize(600, 400);
			Utilities.centerOnOwner(this);
			this.setVisible(true);
		}

	}
	
	/**
	 * Single-column grid with the selection area in row 0 and the inherited buttons panel in row
	 * 1, both filling their cells.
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
	 * Stacks two titled panels, each a 3 by 3 grid whose centre cell (1,1) holds one combo box, so
	 * the outer rows and columns act as padding around it.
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
											
					// The centre column has four times the weight of the outer ones (0.1 against
					// 0.025), so most extra width goes to the combo box.
					panelSelectionGoldLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
					panelSelectionGoldLayout.rowHeights = new int[] {7, 7, 7};
					panelSelectionGoldLayout.columnWeights = new double[] {0.025, 0.1, 0.025};
					panelSelectionGoldLayout.columnWidths = new int[] {7, 7, 7};
					panelSelectionGold.setLayout(panelSelectionGoldLayout);
					
					panelSelectionGold.setBorder(BorderFactory.createTitledBorder(null,LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatenerschema.nerschemagold"),TitledBorder.LEADING,TitledBorder.DEFAULT_POSITION));
					
					panelSelectionGold.add(getJComboBoxNERGolden(),
							new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
										


				
				// Same 3 by 3 arrangement as the gold panel, placed in row 1 of the upper panel.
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
					
					panelSelectionToCompare.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatenerschema.nerschematocompare")));
					
					panelSelectionToCompare.add(getJComboBoxModelToCompare(),
							new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
									GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					
			
		return jUpperPanel;
	}
	
	
	/**
	 * Created on first use so the layout, the fill methods and okButtonAction all share one
	 * instance.
	 */
	private JComboBox<NERSchemaDatatype> getJComboBoxModelToCompare() {
		if (comboBoxToCompare == null) {
			comboBoxToCompare = new JComboBox<NERSchemaDatatype>();
		}
		return comboBoxToCompare;
	}
	
	/**
	 * Lazily created for the same reason as the compare box.
	 */
	private JComboBox<NERSchemaDatatype> getJComboBoxNERGolden() {
		if (comboBoxNERGold == null) {
			comboBoxNERGold = new JComboBox<NERSchemaDatatype>();
		}
		return comboBoxNERGold;
	}

	

	
	/**
	 * Reads both selections; when a schema to compare is chosen it builds the evaluation
	 * configuration with its flag set to false and submits the gold schema as "nerschemagold" and
	 * the configuration as "nerschematocompare".
	 */
	@Override
	protected void okButtonAction() {
		NERSchemaDatatype goldStandard = (NERSchemaDatatype) getJComboBoxNERGolden().getSelectedItem();
		NERSchemaDatatype toCompare = (NERSchemaDatatype) getJComboBoxModelToCompare().getSelectedItem();
		if(toCompare!=null){
			NERSchemasEvaluationConfigurationImpl impl = new NERSchemasEvaluationConfigurationImpl(goldStandard, toCompare,false);
			paramsRec.paramsIntroduced(new ParamSpec[] {
					new ParamSpec("nerschemagold", NERSchemaDatatype.class, goldStandard, null),
					new ParamSpec("nerschematocompare", INERSchemasEvaluationConfiguration.class,
					impl,null), 
			});
		}
		else{
			// Reached when the compare box has no selection, e.g. when no clipboard schema shares
			// the gold schema's corpus.
			Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.corpora.gui.evaluatenerschema.err.notnull"));
		}
		
	}
	
	/**
	 * Gives the base dialog the help page address for this operation.
	 */
	@Override
	protected String getHelpLink() {
		return "http://help.example/wiki/index.php/Evaluate_NERSchemas";
	}
	


}
