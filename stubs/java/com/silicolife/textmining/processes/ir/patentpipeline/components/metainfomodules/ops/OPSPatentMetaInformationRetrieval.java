// Text-mining library replacement: the EPO Open Patent Services source of patent meta-information.
package com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops;

import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetaInformationRetrievalConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.IIRPatentMetainformationRetrievalSource;
import com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule.WrongIRPatentMetaInformationRetrievalConfigurationException;

public class OPSPatentMetaInformationRetrieval implements IIRPatentMetainformationRetrievalSource {

	private IIROPSPatentMetaInformationRetrievalConfiguration configuration;

	public OPSPatentMetaInformationRetrieval(IIRPatentMetaInformationRetrievalConfiguration configuration) throws WrongIRPatentMetaInformationRetrievalConfigurationException {
		if(!(configuration instanceof IIROPSPatentMetaInformationRetrievalConfiguration))
			throw new WrongIRPatentMetaInformationRetrievalConfigurationException("Configuration is not a "+IIROPSPatentMetaInformationRetrievalConfiguration.class.getSimpleName());
		this.configuration = (IIROPSPatentMetaInformationRetrievalConfiguration) configuration;
	}
}
