// Text-mining library replacement: the plain NER schemas evaluation configuration.
package com.silicolife.textmining.core.datastructures.process.evaluation.ner.conf;

import com.silicolife.textmining.core.interfaces.process.IE.INERSchema;
import com.silicolife.textmining.core.interfaces.process.IE.ner.eval.INERSchemasEvaluationConfiguration;

public class NERSchemasEvaluationConfigurationImpl implements INERSchemasEvaluationConfiguration {

	private final INERSchema goldStandard;
	private final INERSchema toCompare;

	public NERSchemasEvaluationConfigurationImpl(INERSchema goldStandard, INERSchema toCompare, boolean option) {
		this.goldStandard = goldStandard;
		this.toCompare = toCompare;
	}

	@Override
	public INERSchema getGoldStandard() {
		return goldStandard;
	}

	@Override
	public INERSchema getToCompare() {
		return toCompare;
	}
}
