// Text-mining library replacement: the Google custom search source of patent IDs.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;
import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalSource;

public class GoogleSearchPatentIDRecoverSource implements IIRPatentIDRetrievalSource {

	public GoogleSearchPatentIDRecoverSource(IIRPatentIDRetrievalModuleConfiguration configuration) {
	}
}
