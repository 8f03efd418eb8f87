// Text-mining library replacement: one logged annotation change, ordered by id.
package com.silicolife.textmining.core.interfaces.core.annotation;

public interface IAnnotationLog extends Comparable<IAnnotationLog> {

	long getId();

	String getNotes();
}
