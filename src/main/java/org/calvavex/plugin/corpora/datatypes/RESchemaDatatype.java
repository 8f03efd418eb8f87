package org.calvavex.plugin.corpora.datatypes;

import com.silicolife.textmining.core.interfaces.core.document.corpus.ICorpus;
import com.silicolife.textmining.core.interfaces.process.IE.IRESchema;

/**
 * Clipboard datatype wrapping a RE schema; its text is the schema's name.
 */
public class RESchemaDatatype implements IRESchema {

	private final IRESchema schema;

	public RESchemaDatatype(IRESchema schema) {
		// Every call goes to the wrapped schema; toString gives its name, the text lists show.
		this.schema = schema;
	}

	@Override
	public String getName() {
		return schema.getName();
	}

	@Override
	public ICorpus getCorpus() {
		return schema.getCorpus();
	}

	@Override
	public String toString() {
		return getName();
	}
}
