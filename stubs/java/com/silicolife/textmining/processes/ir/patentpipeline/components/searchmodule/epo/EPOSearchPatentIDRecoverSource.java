// Text-mining library replacement: the EPO Open Patent Services search source of patent IDs.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.epo;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;

public class EPOSearchPatentIDRecoverSource implements IIRPatentIDRetrievalSource {

	public EPOSearchPatentIDRecoverSource(IIRPatentIDRetrievalModuleConfiguration configuration) {
	}
}
