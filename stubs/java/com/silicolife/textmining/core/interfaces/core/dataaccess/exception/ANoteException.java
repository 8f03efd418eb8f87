// Text-mining library replacement: the library's checked exception.
package com.silicolife.textmining.core.interfaces.core.dataaccess.exception;

public class ANoteException extends Exception {

	private static final long serialVersionUID = 1L;

	public ANoteException(String message) {
		super(message);
	}
}
