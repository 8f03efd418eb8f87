// Text-mining library replacement: the report of applying manual curation to a NER schema.
package com.silicolife.textmining.core.interfaces.core.report.processes.manualcuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;
import com.silicolife.textmining.core.interfaces.process.IE.IIEProcess;

public interface INERSchemaWithManualCurationReport {

	IIEProcess getBasedNERSchema();

	IIEProcess getNERSchemaWithManualCurationAnnotations();

	int getChanges();

	int getNumberOfFails();

	long getTime();

	Set<Long> getDocumentIDsWithMissingAnnotation();

	Set<Long> getDocumentIDsWithAnnotationChanged();

	Map<Long, List<IAnnotationLog>> getMissingConflitAnnotation();

	Map<Long, List<IAnnotationLog>> getMissingbyNoMactingPOsition();

	Map<Long, List<IAnnotationLog>> getMissingbyNoMactingByClass();

	Map<Long, List<IAnnotationLog>> getMissingbyID();

	Map<Long, List<IAnnotationLog>> getMissingbyEntityNull();

	Map<Long, List<IAnnotationLog>> getAnnnotationAddedchanges();

	Map<Long, List<IAnnotationLog>> getAnnnotationEditchanges();

	Map<Long, List<IAnnotationLog>> getAnnnotationRemovechanges();

	Map<AnnotationLogTypeEnum, Integer> getAnnotationLogTypeNumberOFOccurences();
}
