// Text-mining library replacement: the Google custom search settings.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;

public interface IIRPatentIDRecoverGoogleSearchConfiguration extends IIRPatentIDRetrievalModuleConfiguration {

	String getAccessToken();

	String getCustomSearchID();
}
