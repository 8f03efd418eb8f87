/*
 * Pairs a stored query with a clustering result so both can be handed around as one object.
 * Cluster labels come from the wrapped clustering and the display text from the query's name.
 */
package org.calvavex.plugin.publicationmanager.datatypes;

import java.util.List;

import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterProcess;

/**
 * Clipboard datatype of one clustering run over a query: the clustered query and its labels.
 */
public class QueryClusteringProcessesDatatype implements IClusterProcess {

	private QueryDatatype query;
	private IClusterProcess clustering;

	public QueryClusteringProcessesDatatype(QueryDatatype query, IClusterProcess clustering) {
		this.query = query;
		this.clustering = clustering;
	}

	public QueryDatatype getQueryDatype() {
		return query;
	}

	@Override
	public List<IClusterLabel> getClusterLabels() {
		// Delegates on each call, so the labels are not kept in this object.
		return clustering.getClusterLabels();
	}

	@Override
	public String toString() {
		return "Clustering of " + query.getName();
	}
}
