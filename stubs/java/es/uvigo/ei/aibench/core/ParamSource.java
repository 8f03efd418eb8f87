// AIBench host stand-in: where a parameter value comes from.
package es.uvigo.ei.aibench.core;

public enum ParamSource {
	CONSTANT
}
