// Text-mining library replacement: an invalid patent-ID method configuration.
package com.silicolife.textmining.processes.ir.patentpipeline.core.searchmodule;

public class WrongIRPatentIDRecoverConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public WrongIRPatentIDRecoverConfigurationException(String message) {
		super(message);
	}
}
