// Text-mining library replacement: the plain NER schema.
package com.silicolife.textmining.core.datastructures.process.IE;

import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;
import com.silicolife.textmining.core.interfaces.process.IE.INERSchema;

public class NERSchemaImpl extends IEProcessImpl implements INERSchema {

	public NERSchemaImpl(String name, ICorpus corpus) {
		super(name, corpus);
	}
}
