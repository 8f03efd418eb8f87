/*
 * A form offering the Google, Bing and OPS patent ID search modules through the generic
 * AddIRPatentPipelineMethod base, which gets from it each method's label and settings pane. Once
 * the user has picked a method and filled in its pane,
 * getIIRPatentPipelineRetrievalPatentIdsMethods reads the configuration from the inherited
 * settingsPane. It passes that configuration to the base's newSelectedMethod, together with the
 * configuration interface and the exception type for a rejected configuration.
 */
package org.calvavex.plugin.patentpipeline.settings.pane;

import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

import java.util.Arrays;

import org.calvavex.plugin.patentpipeline.manager.AIIRPatentPipelineRetrievalPatentIdsMethodsPane;
import org.calvavex.plugin.patentpipeline.manager.IIRPatentPipelineRetrievalPatentIDsMethods;
import org.calvavex.plugin.patentpipeline.manager.modules.BingRetrievalPatentIds;
import org.calvavex.plugin.patentpipeline.manager.modules.GoogleRetrievalPatentIds;
import org.calvavex.plugin.patentpipeline.manager.modules.OPSRetrievalPatentIds;

/**
 * Form to add a patent ID search method.
 */
public class AddIRPatentPipelinePatentIDSearchMethod extends AddIRPatentPipelineMethod<IIRPatentPipelineRetrievalPatentIDsMethods, AIIRPatentPipelineRetrievalPatentIdsMethodsPane> {

	private static final long serialVersionUID = 1L;

	public AddIRPatentPipelinePatentIDSearchMethod() {
		// The explicit type argument makes the list hold the interface type rather than whatever
		// common type the compiler would infer. The base receives the three methods in this order.
		super(Arrays.<IIRPatentPipelineRetrievalPatentIDsMethods>asList(new GoogleRetrievalPatentIds(), new BingRetrievalPatentIds(), new OPSRetrievalPatentIds()));
	}

	@Override
	protected String getName(IIRPatentPipelineRetrievalPatentIDsMethods method) {
		return method.getName();
	}

	@Override
	protected AIIRPatentPipelineRetrievalPatentIdsMethodsPane getSettingsPane(IIRPatentPipelineRetrievalPatentIDsMethods method) {
		return method.getJPanelSettingConfiguration();
	}

	public IIRPatentPipelineRetrievalPatentIDsMethods getIIRPatentPipelineRetrievalPatentIdsMethods() throws WrongIRPatentIDRecoverConfigurationException, ANoteException {
		// The configuration is read when this is called, so it reflects the pane's fields at that
		// moment.
		return newSelectedMethod(IIRPatentIDRetrievalModuleConfiguration.class, settingsPane.getConfiguration(), WrongIRPatentIDRecoverConfigurationException.class);
	}
}
