// Text-mining library replacement: the plain cluster label.
package com.silicolife.textmining.core.datastructures.cluster;

import java.util.List;

import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;

public class ClusterLabelImpl implements IClusterLabel {

	private final String name;
	private final double score;
	private final List<Long> publications;

	public ClusterLabelImpl(String name, double score, List<Long> publications) {
		this.name = name;
		this.score = score;
		this.publications = publications;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<Long> getClusterPublications() {
		return publications;
	}

	@Override
	public double getScore() {
		return score;
	}

	@Override
	public String toString() {
		return name;
	}
}
