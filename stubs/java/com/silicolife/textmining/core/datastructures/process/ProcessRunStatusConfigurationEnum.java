// Text-mining library replacement: whether a configured run makes a new process.
package com.silicolife.textmining.core.datastructures.process;

public enum ProcessRunStatusConfigurationEnum {
	createnew
}
