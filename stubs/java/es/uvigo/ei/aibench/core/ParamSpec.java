// AIBench host stand-in: one named operation argument, given by value.
package es.uvigo.ei.aibench.core;

public class ParamSpec {

	private final Object value;

	public ParamSpec(String name, Class<?> type, Object value, ParamSource source) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
