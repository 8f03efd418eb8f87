// Text-mining library replacement: the plain clustering run.
package com.silicolife.textmining.core.datastructures.cluster;

import java.util.List;

import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterProcess;

public class ClusterProcessImpl implements IClusterProcess {

	private final List<IClusterLabel> labels;

	public ClusterProcessImpl(List<IClusterLabel> labels) {
		this.labels = labels;
	}

	@Override
	public List<IClusterLabel> getClusterLabels() {
		return labels;
	}
}
