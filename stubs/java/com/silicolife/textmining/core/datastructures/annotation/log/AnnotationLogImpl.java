// Text-mining library replacement: the plain annotation log.
package com.silicolife.textmining.core.datastructures.annotation.log;

import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;

public class AnnotationLogImpl implements IAnnotationLog {

	private final long id;
	private final AnnotationLogTypeEnum type;
	private final String oldString;
	private final String newString;
	private final String notes;

	public AnnotationLogImpl(long id, AnnotationLogTypeEnum type, String oldString, String newString, String notes) {
		this.id = id;
		this.type = type;
		this.oldString = oldString;
		this.newString = newString;
		this.notes = notes;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public String getNotes() {
		return notes;
	}

	@Override
	public int compareTo(IAnnotationLog other) {
		return Long.compare(id, other.getId());
	}

	@Override
	public String toString() {
		return type + ": " + oldString + " -> " + newString;
	}
}
