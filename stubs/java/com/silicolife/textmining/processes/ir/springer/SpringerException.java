// Text-mining library replacement: the Springer service refused or failed a search.
package com.silicolife.textmining.processes.ir.springer;

public class SpringerException extends Exception {

	private static final long serialVersionUID = 1L;

	public SpringerException(String message) {
		super(message);
	}
}
