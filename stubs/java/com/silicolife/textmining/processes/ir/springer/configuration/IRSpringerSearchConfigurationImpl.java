// Text-mining library replacement: the plain Springer search configuration.
package com.silicolife.textmining.processes.ir.springer.configuration;

import java.util.Properties;

public class IRSpringerSearchConfigurationImpl implements IIRSpringerSearchConfiguration {

	private final String keywords;
	private final String organism;
	private final String queryName;
	private final String accessToken;

	public IRSpringerSearchConfigurationImpl(String keywords, String organism, String queryName, String accessToken, Properties properties) {
		this.keywords = keywords;
		this.organism = organism;
		this.queryName = queryName;
		this.accessToken = accessToken;
	}

	@Override
	public String getKeywords() {
		return keywords;
	}

	@Override
	public String getOrganism() {
		return organism;
	}

	@Override
	public String getQueryName() {
		return queryName;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}
}
