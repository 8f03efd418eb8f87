// Text-mining library replacement: one BioCyc file kind that can be imported.
package com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc;

public abstract class ABioCycMetaCycFileImportAvailable {

	private final String name;

	protected ABioCycMetaCycFileImportAvailable(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
