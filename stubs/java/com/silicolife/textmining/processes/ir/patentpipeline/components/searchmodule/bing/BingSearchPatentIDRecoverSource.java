// Text-mining library replacement: the Bing web search source of patent IDs.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.bing;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

public class BingSearchPatentIDRecoverSource implements IIRPatentIDRetrievalSource {

	private IIRPatentIDRecoverBingSearchConfiguration configuration;

	public BingSearchPatentIDRecoverSource(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		if(!(configuration instanceof IIRPatentIDRecoverBingSearchConfiguration))
			throw new WrongIRPatentIDRecoverConfigurationException("Configuration is not a "+IIRPatentIDRecoverBingSearchConfiguration.class.getSimpleName());
		this.configuration = (IIRPatentIDRecoverBingSearchConfiguration) configuration;
	}
}
