/*
 * A form offering a single meta-information module, OPS, through the generic
 * AddIRPatentPipelineMethod base, which gets from it each method's label and settings pane.
 * getIIRPatentPipelineRetrievalPatentMetainformationMethods reads the configuration from the
 * inherited settingsPane. It passes that configuration to the base's newSelectedMethod, together
 * with the configuration interface and the exception type for a rejected configuration.
 */
package org.calvavex.plugin.patentpipeline.settings.pane;

import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetaInformationRetrievalConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.WrongIRPatentMetaInformationRetrievalConfigurationException;

import java.util.Arrays;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalMetaInformationMethods;
import org.calvavex.plugin.patentpipeline.manager.modules.OPSRetrievalMetainformation;

/**
 * Form to add a patent meta-information method.
 */
public class AddIRPatentPipelinePatentMetainformationSearchMethod extends AddIRPatentPipelineMethod<IIRPatentPipelineRetrievalMetaInformationMethods, AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane> {

	private static final long serialVersionUID = 1L;

	public AddIRPatentPipelinePatentMetainformationSearchMethod() {
		// The list has one element, so OPS is the only module the form can offer; the type
		// argument fixes the list to the interface type.
		super(Arrays.<IIRPatentPipelineRetrievalMetaInformationMethods>asList(new OPSRetrievalMetainformation()));
	}

	@Override
	protected String getName(IIRPatentPipelineRetrievalMetaInformationMethods method) {
		return method.getName();
	}

	@Override
	protected AIIRPatentPipelineRetrievalPatentMetainformationMethodsPane getSettingsPane(IIRPatentPipelineRetrievalMetaInformationMethods method) {
		return method.getJPanelSettingConfiguration();
	}

	public IIRPatentPipelineRetrievalMetaInformationMethods getIIRPatentPipelineRetrievalPatentMetainformationMethods() throws ANoteException, WrongIRPatentMetaInformationRetrievalConfigurationException {
		// The pane is asked for its configuration at call time, so the fields' current values are
		// used.
		return newSelectedMethod(IIRPatentMetaInformationRetrievalConfiguration.class, settingsPane.getConfiguration(), WrongIRPatentMetaInformationRetrievalConfigurationException.class);
	}
}
