// Text-mining library replacement: a stored publication query.
package com.silicolife.textmining.core.interfaces.process.IR;

public interface IQuery {

	long getId();

	String getName();
}
