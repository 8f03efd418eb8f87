// Text-mining library replacement: the plain EPO Open Patent Services meta-information settings.
package com.silicolife.textmining.processes.ir.patentpipeline.components.metainfomodules.ops;

import java.util.Map;

public class IROPSPatentMetaInformationRetrievalConfigurationImpl implements IIROPSPatentMetaInformationRetrievalConfiguration {

	private String accessToken;

	/** The patents to complete are given when the pipeline runs; the settings keep the token only. */
	public IROPSPatentMetaInformationRetrievalConfigurationImpl(Map<String, ?> patents, String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}
}
