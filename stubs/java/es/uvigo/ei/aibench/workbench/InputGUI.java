// AIBench host stand-in: an operation's input dialog.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.operation.OperationDefinition;

public interface InputGUI {

	void init(ParamsReceiver receiver, OperationDefinition<?> operation);

	void finish();
}
