// Text-mining library replacement: one cluster label: its name, score and publication ids.
package com.silicolife.textmining.core.interfaces.core.cluster;

import java.util.List;

public interface IClusterLabel {

	String getName();

	List<Long> getClusterPublications();

	double getScore();
}
