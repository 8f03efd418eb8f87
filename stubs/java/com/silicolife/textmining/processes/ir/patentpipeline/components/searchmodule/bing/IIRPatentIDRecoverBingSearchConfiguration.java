// Text-mining library replacement: the Bing web search settings.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.bing;

import com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule.IIRPatentIDRetrievalModuleConfiguration;

public interface IIRPatentIDRecoverBingSearchConfiguration extends IIRPatentIDRetrievalModuleConfiguration {

	String getAccessToken();
}
