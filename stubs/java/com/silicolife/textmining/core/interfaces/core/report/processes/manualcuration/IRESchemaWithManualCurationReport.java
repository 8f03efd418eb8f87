// Text-mining library replacement: the report of applying manual curation to an RE schema.
package com.silicolife.textmining.core.interfaces.core.report.processes.manualcuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;
import com.silicolife.textmining.core.interfaces.process.IE.IIEProcess;

public interface IRESchemaWithManualCurationReport {

	IIEProcess getBasedRESchema();

	IIEProcess getRESchemaWithManualCurationAnnotations();

	int getChanges();

	int getNumberOfFails();

	long getTime();

	Set<Long> getDocumentIDsWithMissingAnnotation();

	Set<Long> getDocumentIDsWithAnnotationChanged();

	Map<Long, List<IAnnotationLog>> getEventsMissingAlreadyAnnotated();

	Map<Long, List<IAnnotationLog>> getEventsMissingByEntitiesMissing();

	Map<Long, List<IAnnotationLog>> getEventsMissing();

	Map<Long, List<IAnnotationLog>> getEventsChanged();

	Map<AnnotationLogTypeEnum, Integer> getAnnotationLogTypeNumberOFOccurences();
}
