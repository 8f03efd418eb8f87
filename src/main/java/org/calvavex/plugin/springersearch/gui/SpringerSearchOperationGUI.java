/*
 * Modal dialog that collects keywords, an organism, a query name and an access token, checks them,
 * and hands them to the workbench as the two parameters of the search operation. The constructor
 * builds the layout with initGUI and then prefills the token through fillSetting. init stores the
 * parameter receiver and shows the dialog. okButtonAction validates the fields and, if they pass,
 * wraps them in an IRSpringerSearchConfigurationImpl and sends it to paramsRec together with the
 * publication manager singleton.
 */
package org.calvavex.plugin.springersearch.gui;

import com.silicolife.textmining.core.datastructures.init.propertiesmanager.PropertiesManager;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.datastructures.utils.conf.GlobalOptions;
import com.silicolife.textmining.processes.ir.springer.configuration.IIRSpringerSearchConfiguration;
import com.silicolife.textmining.processes.ir.springer.configuration.IRSpringerSearchConfigurationImpl;

import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;
import es.uvigo.ei.aibench.workbench.Workbench;
import es.uvigo.ei.aibench.workbench.utilities.Utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.calvavex.plugin.core.utils.gui.DialogGenericViewInputGUI;
import org.calvavex.plugin.publicationmanager.datatypes.PublicationManagerDataType;
import org.calvavex.plugin.publicationmanager.gui.help.QueryNameSelectionPane;

public class SpringerSearchOperationGUI extends DialogGenericViewInputGUI {

	private static final long serialVersionUID = 1L;
	
	private JPanel jPanelUpperPanel;
	private JTextField jTextFieldOrgainsm;
	private JTextField jTextFieldKeywords;
	private JLabel jLabelOrganism;
	private JLabel jLabelKeywords;
	private JPanel jPanelKeywordsAndOrganism;
	private JTextField jTextFieldAcessTocken;
	private JLabel jLabelAcessToken;
	private JPanel jPanelAcessPanel;
	
	/**
	 * Created lazily by getQueryNameSelectionPane during initGUI; okButtonAction reads this field
	 * directly, so it relies on initGUI having run first.
	 */
	private QueryNameSelectionPane jpanelQueryName;

	public SpringerSearchOperationGUI() {
		setSize(800, 600);
		setModal(true);
		// initGUI must run before fillSetting, because fillSetting writes into
		// jTextFieldAcessTocken, which only exists once the layout is built.
		initGUI();
		fillSetting();
	}

	private void fillSetting() {
		// The saved token replaces the field's text only when it is non-empty, so with no stored
		// token the field stays blank and the user must type one.
		if (!PropertiesManager.getPManager().getProperty("InformationRetrieval.SpringerSearch.AcessToken").toString().isEmpty())
			jTextFieldAcessTocken.setText(PropertiesManager.getPManager().getProperty("InformationRetrieval.SpringerSearch.AcessToken").toString());

	}

	private void initGUI() {
		// Row 0 holds the form and has weight 0.1, while row 1 holds the buttons and has weight 0,
		// so any extra height goes to the form.
		GridBagLayout thisLayout = new GridBagLayout();
		thisLayout.rowWeights = new double[] {0.1, 0.0};
		thisLayout.rowHeights = new int[] {7, 7};
		thisLayout.columnWeights = new double[] {0.1};
		thisLayout.columnWidths = new int[] {7};
		getContentPane().setLayout(thisLayout);
			jPanelUpperPanel = new JPanel();
			GridBagLayout jPanelUpperPanelLayout = new GridBagLayout();
			getContentPane().add(jPanelUpperPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			jPanelUpperPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
			jPanelUpperPanelLayout.rowHeights = new int[] {20, 7, 7};
			jPanelUpperPanelLayout.columnWeights = new double[] {0.1};
			jPanelUpperPanelLayout.columnWidths = new int[] {7};
			// Rows 0 to 2 hold the query name pane, the keywords/organism panel and the
			// authentication panel. Each one's gridy, not the order of the add calls, decides
			// where it sits.
			jPanelUpperPanel.setLayout(jPanelUpperPanelLayout);
			{
				jPanelAcessPanel = new JPanel();
				GridBagLayout jPanelAcessPanelLayout = new GridBagLayout();
				jPanelUpperPanel.add(jPanelAcessPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelAcessPanelLayout.rowWeights = new double[] {0.1, 0.0, 0.1};
				jPanelAcessPanelLayout.rowHeights = new int[] {7, 7, 7};
				jPanelAcessPanelLayout.columnWeights = new double[] {0.0, 0.1};
				// Column 0 (the label) has weight 0 and column 1 (the field) has weight 0.1, so
				// widening the dialog stretches only the token field.
				jPanelAcessPanelLayout.columnWidths = new int[] {7, 7};
				jPanelAcessPanel.setLayout(jPanelAcessPanelLayout);
				jPanelAcessPanel.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.authentication")));
				{
					jLabelAcessToken = new JLabel();
					jPanelAcessPanel.add(jLabelAcessToken, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 15, 0, 10), 0, 0));
					jLabelAcessToken.setText("Acess Token :");
				}
				{
					jTextFieldAcessTocken = new JTextField();
					jPanelAcessPanel.add(jTextFieldAcessTocken, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
				}
			}
			{
				jPanelKeywordsAndOrganism = new JPanel();
				GridBagLayout jPanelKeywordsAndOrganismLayout = new GridBagLayout();
				jPanelUpperPanel.add(jPanelKeywordsAndOrganism, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				jPanelKeywordsAndOrganism.setBorder(BorderFactory.createTitledBorder(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.gui.keywordsandorganism")));
				jPanelKeywordsAndOrganismLayout.rowWeights = new double[] {0.1, 0.1, 0.1};
				jPanelKeywordsAndOrganismLayout.rowHeights = new int[] {7, 7, 7};
				jPanelKeywordsAndOrganismLayout.columnWeights = new double[] {0.0, 0.1};
				jPanelKeywordsAndOrganismLayout.columnWidths = new int[] {7, 7};
				// This panel uses the same label/field column split as the authentication panel:
				// keywords go in row 0 and organism in row 1.
				jPanelKeywordsAndOrganism.setLayout(jPanelKeywordsAndOrganismLayout);
				{
					jLabelKeywords = new JLabel();
					jPanelKeywordsAndOrganism.add(jLabelKeywords, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
					jLabelKeywords.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.keywords")+" :");
				}
				{
					jLabelOrganism = new JLabel();
					jPanelKeywordsAndOrganism.add(jLabelOrganism, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
					jLabelOrganism.setText(LanguageProperties.getLanguageStream("pt.uminho.anote2.general.organism")+" :");
					// The organism label and field are disabled, so the user cannot type into that
					// field and its text stays empty unless code sets it.
					jLabelOrganism.setEnabled(false);
				}
				{
					jTextFieldKeywords = new JTextField();
					jPanelKeywordsAndOrganism.add(jTextFieldKeywords, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
				}
				{
					jTextFieldOrgainsm = new JTextField();
					jPanelKeywordsAndOrganism.add(jTextFieldOrgainsm, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
					jTextFieldOrgainsm.setEnabled(false);
				}
			}
			// Goes in row 0, so the query name choice appears above the search terms and the
			// token.
			jPanelUpperPanel.add(getQueryNameSelectionPane(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			// The OK/Cancel panel comes from DialogGenericViewInputGUI and takes the second row of
			// the content pane.
			getContentPane().add(getButtonsPanel(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 2, 2), 0, 0));
	}
	
	
	/**
	 * Builds the pane once, seeded with GlobalOptions.defaulQuerytName, and returns that same
	 * instance on every later call.
	 */
	private QueryNameSelectionPane getQueryNameSelectionPane() {
		if(jpanelQueryName==null){
			jpanelQueryName = new QueryNameSelectionPane(GlobalOptions.defaulQuerytName);
		}
		return jpanelQueryName;
	}


	@Override
	public void init(ParamsReceiver paramsReceiver, OperationDefinition<?> operationDefinition) {
		// paramsRec has to be assigned before setVisible(true). Because the dialog is modal, that
		// call blocks until the dialog closes, and the OK handler needs paramsRec while it is
		// open.
		paramsRec = paramsReceiver;
		setTitle(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.gui.title"));
		Utilities.centerOnOwner(this);
		this.setVisible(true);
		
	}

	protected void okButtonAction() {
		// If validation fails, a warning has already been shown and nothing is sent, so the dialog
		// stays open for the user to correct the fields.
		if(validateFileds()){
			// Validation has already rejected an empty token, so getAcessToken returns the typed
			// text here rather than null.
			String acessToken = getAcessToken();
			String keyword = jTextFieldKeywords.getText();
			String organism = jTextFieldOrgainsm.getText();
			String queryName = jpanelQueryName.getQueryName();
			// An empty Properties object is passed, so the configuration gets no extra settings
			// beyond the four field values.
			Properties propeties = new Properties();
			IRSpringerSearchConfigurationImpl impl = new IRSpringerSearchConfigurationImpl(keyword,organism,queryName,acessToken,propeties); 
			// The publication manager spec comes first and the configuration second, matching the
			// operation's input ports with order 1 and 2.
			paramsRec.paramsIntroduced(new ParamSpec[] {
					new ParamSpec("publictionanager",PublicationManagerDataType.class,PublicationManagerDataType.getInstance(),null),
					new ParamSpec("configuration",IIRSpringerSearchConfiguration.class,impl,null)
			});
		}
		
	}


	

	private String getAcessToken() {
		// Turns an empty field into null. For example, "" gives null and "abc123" gives "abc123".
		if(jTextFieldAcessTocken.getText().length()>0){
			return jTextFieldAcessTocken.getText();
		}
		return null;
		
	}


	

	private boolean validateFileds() {
		// Keywords or organism must be non-empty, and the token is checked only after that.
		// Example: keywords "cancer" with an empty organism passes the first test, and then fails
		// if the token is empty. Because the organism field is disabled, in practice the keywords
		// are required.
		if((jTextFieldKeywords.getText().length()==0) && (jTextFieldOrgainsm.getText().length() ==0)){
			Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.gui.err.fillkeywordsororganism"));
			return false;
		} else if(jTextFieldAcessTocken.getText().isEmpty()){
			Workbench.getInstance().warn(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.gui.err.accesstokenmandatory"));
			return false;
		}
		return true;
	}

	@Override
	protected String getHelpLink() {
		// No help link is offered for this dialog.
		return null;
	}


}
