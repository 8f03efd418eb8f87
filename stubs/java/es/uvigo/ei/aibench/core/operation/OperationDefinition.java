// AIBench host stand-in: an operation's id, class and input GUI.
package es.uvigo.ei.aibench.core.operation;

import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.workbench.InputGUI;

public class OperationDefinition<T> {

	private final String id;
	private final Class<T> operationClass;
	private final Class<? extends InputGUI> inputGUI;

	public OperationDefinition(String id, Class<T> operationClass, Class<? extends InputGUI> inputGUI) {
		this.id = id;
		this.operationClass = operationClass;
		this.inputGUI = inputGUI;
	}

	public String getID() {
		return id;
	}

	public Class<T> getOperationClass() {
		return operationClass;
	}

	public Class<? extends InputGUI> getInputGUI() {
		return inputGUI;
	}

	public boolean isEnabledByDefault() {
		Operation annotation = operationClass.getAnnotation(Operation.class);
		return annotation == null || annotation.enabled();
	}

	@Override
	public String toString() {
		return id;
	}
}
