// Text-mining library replacement: the kinds of annotation change a log records.
package com.silicolife.textmining.core.interfaces.core.annotation;

public enum AnnotationLogTypeEnum {
	ENTITYADD, ENTITYUPDATE, ENTITYREMOVE, RELATIONADD, RELATIONUPDATE, RELATIONREMOVE
}
