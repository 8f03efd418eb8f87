// Text-mining library replacement: an RE schema (relation annotations over a corpus).
package com.silicolife.textmining.core.interfaces.process.IE;

public interface IRESchema extends IIEProcess {
}
