// Text-mining library replacement: the configuration of a NER run.
package com.silicolife.textmining.core.interfaces.process.IE.ner;

public interface INERConfiguration {
}
