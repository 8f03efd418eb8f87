// Text-mining library replacement: the EPO Open Patent Services search source of patent IDs.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.epo;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.WrongIRPatentIDRecoverConfigurationException;

public class EPOSearchPatentIDRecoverSource implements IIRPatentIDRetrievalSource {

	private IIRPatentIDRecoverEPOSearchConfiguration configuration;

	public EPOSearchPatentIDRecoverSource(IIRPatentIDRetrievalModuleConfiguration configuration) throws WrongIRPatentIDRecoverConfigurationException {
		if(!(configuration instanceof IIRPatentIDRecoverEPOSearchConfiguration))
			throw new WrongIRPatentIDRecoverConfigurationException("Configuration is not a "+IIRPatentIDRecoverEPOSearchConfiguration.class.getSimpleName());
		this.configuration = (IIRPatentIDRecoverEPOSearchConfiguration) configuration;
	}
}
