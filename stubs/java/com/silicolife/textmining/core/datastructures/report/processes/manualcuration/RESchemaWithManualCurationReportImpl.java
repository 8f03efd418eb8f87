// Text-mining library replacement: the plain RE manual-curation report; its maps are filled by the caller, by document id.
package com.silicolife.textmining.core.datastructures.report.processes.manualcuration;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.silicolife.textmining.core.interfaces.core.annotation.AnnotationLogTypeEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.IAnnotationLog;
import com.silicolife.textmining.core.interfaces.core.report.processes.manualcuration.IRESchemaWithManualCurationReport;
import com.silicolife.textmining.core.interfaces.process.IE.IRESchema;

public class RESchemaWithManualCurationReportImpl implements IRESchemaWithManualCurationReport {

	private final IRESchema basedSchema;
	private final IRESchema schemaWithManualCuration;
	private final int changes;
	private final int fails;
	private final long time;
	private final Map<Long, List<IAnnotationLog>> alreadyAnnotated = new HashMap<>(), entitiesMissing = new HashMap<>(),
			missing = new HashMap<>(), changed = new HashMap<>();
	private final Map<AnnotationLogTypeEnum, Integer> occurrences = new EnumMap<>(AnnotationLogTypeEnum.class);

	public RESchemaWithManualCurationReportImpl(IRESchema basedSchema, IRESchema schemaWithManualCuration, int changes, int fails, long time) {
		this.basedSchema = basedSchema;
		this.schemaWithManualCuration = schemaWithManualCuration;
		this.changes = changes;
		this.fails = fails;
		this.time = time;
	}

	@Override
	public IRESchema getBasedRESchema() {
		return basedSchema;
	}

	@Override
	public IRESchema getRESchemaWithManualCurationAnnotations() {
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
		Set<Long> ids = new TreeSet<>(alreadyAnnotated.keySet());
		ids.addAll(entitiesMissing.keySet());
		ids.addAll(missing.keySet());
		return ids;
	}

	@Override
	public Set<Long> getDocumentIDsWithAnnotationChanged() {
		return new TreeSet<>(changed.keySet());
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getEventsMissingAlreadyAnnotated() {
		return alreadyAnnotated;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getEventsMissingByEntitiesMissing() {
		return entitiesMissing;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getEventsMissing() {
		return missing;
	}

	@Override
	public Map<Long, List<IAnnotationLog>> getEventsChanged() {
		return changed;
	}

	@Override
	public Map<AnnotationLogTypeEnum, Integer> getAnnotationLogTypeNumberOFOccurences() {
		return occurrences;
	}
}
