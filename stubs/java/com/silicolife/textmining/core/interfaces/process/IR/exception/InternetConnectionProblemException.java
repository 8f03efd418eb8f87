// Text-mining library replacement: a remote service failed; carries the cause and what was done so far.
package com.silicolife.textmining.core.interfaces.process.IR.exception;

public class InternetConnectionProblemException extends Exception {

	private static final long serialVersionUID = 1L;
	private final Exception e;
	private final Object object;

	public InternetConnectionProblemException(Exception e, Object object) {
		super(e.getMessage(), e);
		this.e = e;
		this.object = object;
	}

	public Exception getE() {
		return e;
	}

	public Object getObject() {
		return object;
	}
}
