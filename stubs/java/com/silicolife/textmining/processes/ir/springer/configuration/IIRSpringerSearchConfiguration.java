// Text-mining library replacement: the parameters of one Springer search.
package com.silicolife.textmining.processes.ir.springer.configuration;

public interface IIRSpringerSearchConfiguration {

	String getKeywords();

	String getOrganism();

	String getQueryName();

	String getAccessToken();
}
