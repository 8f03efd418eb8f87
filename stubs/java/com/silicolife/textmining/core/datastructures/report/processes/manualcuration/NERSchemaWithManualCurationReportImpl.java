// Text-mining library replacement: the plain NER manual-curation report; its maps are filled by the caller, by document id.
package com.silicolife.textmining.core.datastructures.report.processes.manualcuration;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;
import com.silicolife.textmining.core.interfaces.core.report.processes.manualcuration.INERSchemaWithManualCurationReport;
import com.silicolife.textmining.core.interfaces.process.IE.INERSchema;

public class NERSchemaWithManualCurationReportImpl implements INERSchemaWithManualCurationReport {

	private final INERSchema basedSchema;
	private final INERSchema schemaWithManualCuration;
	private final int changes;
	private final int fails;
	private final long time;
	private final Map<Long, List<IAnnotationLog>> conflict = new HashMap<>(), position = new HashMap<>(),
			classes = new HashMap<>(), id = new HashMap<>(), entityNull = new HashMap<>(),
			added = new HashMap<>(), edited = new HashMap<>(), removed = new HashMap<>();
	private final Map<AnnotationLogTypeEnum, Integer> occurrences = new EnumMap<>(AnnotationLogTypeEnum.class);

	public NERSchemaWithManualCurationReportImpl(INERSchema basedSchema, INERSchema schemaWithManualCuration, int changes, int fails, long time) {
		this.basedSchema = basedSchema;
		this.schemaWithManualCuration = schemaWithManualCuration;
		this.changes = changes;
		this.fails = fails;
		this.time = time;
	}

	@SafeVarargs
	private static Set<Long> documentIDs(Map<Long, List<IAnnotationLog>>... maps) {
		Set<Long> ids = new TreeSet<>();
		for (Map<Long, List<IAnnotationLog>> map : maps)
			ids.addAll(map.keySet());
		return ids;
	}

	@Override
	public INERSchema getBasedNERSchema() {
		return basedSchema;
	}

	@Override
	public INERSchema getNERSchemaWithManualCurationAnnotations() {
		return schemaWithManualCuration;
	}

	@Override
	public int getChanges() {
		return changes;
	}

	@Override
	public int getNumberOfFails() {
		return fails;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public Set<Long> getDocumentIDsWithMissingAnnotation() {
		return documentIDs(conflict, position, classes, id, entityNull);
	}

	@Override
	public Set<Long> getDocumentIDsWithAnnotationChanged() {
		return documentIDs(added, edited, removed);
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getMissingConflitAnnotation() {
		return conflict;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getMissingbyNoMactingPOsition() {
		return position;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getMissingbyNoMactingByClass() {
		return classes;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getMissingbyID() {
		return id;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getMissingbyEntityNull() {
		return entityNull;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getAnnnotationAddedchanges() {
		return added;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getAnnnotationEditchanges() {
		return edited;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getAnnnotationRemovechanges() {
		return removed;
	}

	@Override
	public Map<AnnotationLogTypeEnum, Integer> getAnnotationLogTypeNumberOFOccurences() {
		return occurrences;
	}
}
