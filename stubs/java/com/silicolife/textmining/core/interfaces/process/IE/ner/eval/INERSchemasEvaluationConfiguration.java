// Text-mining library replacement: what evaluating one NER schema against a gold one needs.
package com.silicolife.textmining.core.interfaces.process.IE.ner.eval;

import com.silicolife.textmining.core.interfaces.process.IE.INERSchema;

public interface INERSchemasEvaluationConfiguration {

	INERSchema getGoldStandard();

	INERSchema getToCompare();
}
