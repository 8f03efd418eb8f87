// Text-mining library replacement: a process got a configuration it cannot run.
package com.silicolife.textmining.core.datastructures.exceptions.process;

public class InvalidConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidConfigurationException(String message) {
		super(message);
	}
}
