// Text-mining library replacement: an invalid meta-information method configuration.
package com.silicolife.textmining.processes.ir.patentpipeline.core.metainfomodule;

public class WrongIRPatentMetaInformationRetrievalConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public WrongIRPatentMetaInformationRetrievalConfigurationException(String message) {
		super(message);
	}
}
