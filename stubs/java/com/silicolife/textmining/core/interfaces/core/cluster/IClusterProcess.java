// Text-mining library replacement: a clustering run and its labels.
package com.silicolife.textmining.core.interfaces.core.cluster;

import java.util.List;

public interface IClusterProcess {

	List<IClusterLabel> getClusterLabels();
}
