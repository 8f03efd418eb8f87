// Text-mining library replacement: the plain RE schema.
package com.silicolife.textmining.core.datastructures.process.IE;

import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;
import com.silicolife.textmining.core.interfaces.process.IE.IRESchema;

public class RESchemaImpl extends IEProcessImpl implements IRESchema {

	public RESchemaImpl(String name, ICorpus corpus) {
		super(name, corpus);
	}
}
