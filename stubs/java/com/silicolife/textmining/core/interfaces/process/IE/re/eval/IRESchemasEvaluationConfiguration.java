// Text-mining library replacement: what evaluating one RE schema against a gold one needs.
package com.silicolife.textmining.core.interfaces.process.IE.re.eval;

import com.silicolife.textmining.core.interfaces.process.IE.IRESchema;

public interface IRESchemasEvaluationConfiguration {

	IRESchema getGoldStandard();

	IRESchema getToCompare();
}
