// Text-mining library replacement: the Google custom search source of patent IDs.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

public class GoogleSearchPatentIDRecoverSource implements IIRPatentIDRetrievalSource {

	private IIRPatentIDRecoverGoogleSearchConfiguration configuration;

	public GoogleSearchPatentIDRecoverSource(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		if(!(configuration instanceof IIRPatentIDRecoverGoogleSearchConfiguration))
			throw new WrongIRPatentIDRecoverConfigurationException("Configuration is not a "+IIRPatentIDRecoverGoogleSearchConfiguration.class.getSimpleName());
		this.configuration = (IIRPatentIDRecoverGoogleSearchConfiguration) configuration;
	}
}
