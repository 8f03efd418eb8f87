// Text-mining library replacement: the Bing web search source of patent IDs.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.bing;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;

public class BingSearchPatentIDRecoverSource implements IIRPatentIDRetrievalSource {

	public BingSearchPatentIDRecoverSource(IIRPatentIDRetrievalModuleConfiguration configuration) {
	}
}
