// AIBench host stand-in: the core: registered operations, their enabled state, and the clipboard.
package es.uvigo.ei.aibench.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;

public class Core {

	private static final Core INSTANCE = new Core();

	private final Clipboard clipboard = new Clipboard();
	private final List<OperationDefinition<?>> operations = new ArrayList<>();
	private final Map<String, Boolean> enabled = new HashMap<>();

	public static Core getInstance() {
		return INSTANCE;
	}

	public Clipboard getClipboard() {
		return clipboard;
	}

	public List<OperationDefinition<?>> getOperations() {
		return operations;
	}

	public void registerOperation(OperationDefinition<?> definition) {
		operations.add(definition);
		enabled.putIfAbsent(definition.getID(), definition.isEnabledByDefault());
	}

	public void enableOperation(String id) {
		enabled.put(id, true);
	}

	public void disableOperation(String id) {
		enabled.put(id, false);
	}

	public boolean isEnabled(String id) {
		return Boolean.TRUE.equals(enabled.get(id));
	}
}
