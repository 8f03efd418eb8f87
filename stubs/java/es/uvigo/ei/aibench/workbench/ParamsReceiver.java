// AIBench host stand-in: takes the arguments an input GUI gathered and runs the operation.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.ParamSpec;

public interface ParamsReceiver {

	void paramsIntroduced(ParamSpec[] params);
}
