/*
 * Builds and stores a new query from a clustering run. It gathers the publication ids of the
 * chosen labels and keeps the clustered query's publications whose id is among them. It then saves
 * these under a name made from the query name and the label names.
 */
package org.calvavex.plugin.publicationmanager.dataStructures;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;

import com.silicolife.textmining.core.datastructures.documents.query.QueryImpl;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

/**
 * Stores a new query holding the publications of the clustered query that belong to any of the given labels.
 */
public class CreateQueryBasedInClusteringProcess {

	public static IQuery createQuery(QueryClusteringProcessesDatatype clustering, List<IClusterLabel> labels) throws ANoteException {
		// A set, so a publication in several labels is taken once: labels A {1, 2} and B {2, 3}
		// give ids {1, 2, 3}.
		Set<Long> ids = new HashSet<>();
		List<String> names = new ArrayList<>();
		for (IClusterLabel label : labels) {
			ids.addAll(label.getClusterPublications());
			names.add(label.getName());
		}
		List<IPublication> publications = new ArrayList<>();
		// The clustered query's own publication order is kept; label ids that are not among its
		// publications are ignored.
		for (IPublication publication : clustering.getQueryDatype().getPublications())
			if (ids.contains(publication.getId()))
				publications.add(publication);
		// Query q with labels A and B becomes "q - A, B"; an empty label list gives "q - " and no
		// publications.
		IQuery query = new QueryImpl(clustering.getQueryDatype().getName() + " - " + String.join(", ", names));
		// The query is created in the store before its publications are added to it.
		InitConfiguration.getDataAccess().createQuery(query);
		InitConfiguration.getDataAccess().addQueryPublications(query, publications);
		return query;
	}
}
