// Text-mining library replacement: the plain Google custom search settings.
package com.silicolife.textmining.processes.ir.patentpipeline.components.searchmodule.googlesearch;

public class IRPatentIDRetrievalGoogleSearchConfigurationImpl implements IIRPatentIDRecoverGoogleSearchConfiguration {

	private String accessToken;
	private String customSearchID;

	public IRPatentIDRetrievalGoogleSearchConfigurationImpl(String accessToken, String customSearchID) {
		this.accessToken = accessToken;
		this.customSearchID = customSearchID;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public String getCustomSearchID() {
		return customSearchID;
	}
}
