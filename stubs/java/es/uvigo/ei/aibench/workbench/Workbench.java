// AIBench host stand-in: shows warnings and runs operations.
package es.uvigo.ei.aibench.workbench;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

public class Workbench {

	private static final Workbench INSTANCE = new Workbench();

	public static Workbench getInstance() {
		return INSTANCE;
	}

	public void warn(String message) {
		System.err.println("Warning: " + message);
		SwingUtilities.invokeLater(() -> {
			JDialog dialog = new JOptionPane(message, JOptionPane.WARNING_MESSAGE).createDialog("Warning");
			dialog.setModal(false);
			dialog.setVisible(true);
		});
	}

	/**
	 * Only calls the ordered INPUT port setters, on the calling thread, and keeps nothing; AIBench
	 * runs operations in the background and puts their outputs on the clipboard.
	 */
	public void executeOperation(OperationDefinition<?> definition, ParamSpec[] params) {
		List<Method> ports = new ArrayList<>();
		for (Method method : definition.getOperationClass().getMethods()) {
			Port port = method.getAnnotation(Port.class);
			if (port != null && port.direction() == Direction.INPUT)
				ports.add(method);
		}
		ports.sort(Comparator.comparingInt(m -> m.getAnnotation(Port.class).order()));
		try {
			Object operation = definition.getOperationClass().getDeclaredConstructor().newInstance();
			for (int i = 0; i < ports.size() && i < params.length; i++)
				ports.get(i).invoke(operation, params[i].getValue());
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
