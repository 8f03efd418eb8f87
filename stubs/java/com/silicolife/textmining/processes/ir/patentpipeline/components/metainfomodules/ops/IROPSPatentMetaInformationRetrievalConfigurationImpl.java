// Text-mining library replacement: the plain EPO Open Patent Services meta-information settings.
package com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops;

import java.util.Map;

public class IROPSPatentMetaInformationRetrievalConfigurationImpl implements IIROPSPatentMetaInformationRetrievalConfiguration {

	private String accessToken;

	public IROPSPatentMetaInformationRetrievalConfigurationImpl(Map<String, ?> patents, String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}
}
