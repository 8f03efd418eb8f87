// Text-mining library replacement: a NER configuration the user must correct.
package com.silicolife.textmining.core.interfaces.process.IE.exception;

public class NERConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public NERConfigurationException(String message) {
		super(message);
	}
}
