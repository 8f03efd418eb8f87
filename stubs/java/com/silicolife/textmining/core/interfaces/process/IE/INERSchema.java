// Text-mining library replacement: a NER schema (entity annotations over a corpus).
package com.silicolife.textmining.core.interfaces.process.IE;

public interface INERSchema extends IIEProcess {
}
