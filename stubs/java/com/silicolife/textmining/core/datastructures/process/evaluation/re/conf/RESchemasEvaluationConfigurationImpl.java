// Text-mining library replacement: the plain RE schemas evaluation configuration.
package com.silicolife.textmining.core.datastructures.process.evaluation.re.conf;

import com.silicolife.textmining.core.interfaces.process.IE.IRESchema;
import com.silicolife.textmining.core.interfaces.process.IE.re.eval.IRESchemasEvaluationConfiguration;

public class RESchemasEvaluationConfigurationImpl implements IRESchemasEvaluationConfiguration {

	private final IRESchema goldStandard;
	private final IRESchema toCompare;

	public RESchemasEvaluationConfigurationImpl(IRESchema goldStandard, IRESchema toCompare, boolean firstOption, boolean secondOption) {
		this.goldStandard = goldStandard;
		this.toCompare = toCompare;
	}

	@Override
	public IRESchema getGoldStandard() {
		return goldStandard;
	}

	@Override
	public IRESchema getToCompare() {
		return toCompare;
	}
}
