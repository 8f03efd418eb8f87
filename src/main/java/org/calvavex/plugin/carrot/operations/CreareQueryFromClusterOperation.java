/*
 * Turns a set of selected cluster labels into a new query and puts it on the clipboard. The
 * platform fills the ports in their declared order: the clustering result first, then the labels.
 * The labels setter does all the work, using the stored result. On success the publication-manager
 * view is notified and a success popup is shown; on failure, or with no labels, a failure popup
 * appears.
 */
package org.calvavex.plugin.carrot.operations;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.cluster.IClusterLabel;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.util.List;

import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;
import org.calvavex.plugin.core.gui.ShowMessagePopup;
import org.calvavex.plugin.publicationmanager.dataStructures.CreateQueryBasedInClusteringProcess;
import org.calvavex.plugin.publicationmanager.datatypes.PublicationManagerDataType;
import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;

/**
 * enabled=false makes the operation start disabled until something enables it.
 */
@Operation(enabled=false)
public class CreareQueryFromClusterOperation {
	
	private QueryClusteringProcessesDatatype clusteringDatatype;
	
	
	
	@Port(direction = Direction.INPUT, name = "query", order = 1)
	public void setQueryClusteringProcessesDatatype(QueryClusteringProcessesDatatype clusteringDatatype){
		this.clusteringDatatype = clusteringDatatype;
	}
	
	@SuppressWarnings("unchecked")
	@Port(direction = Direction.INPUT, name = "labels", order = 2)
	public void setClusters(List<IClusterLabel> labels){
		System.gc();	
		// An empty label list creates nothing and only shows the failure popup.
		if(labels.size() > 0) {
			try {				
				IQuery queryResult = CreateQueryBasedInClusteringProcess.createQuery(clusteringDatatype, labels);
				QueryDatatype queryDataType = new QueryDatatype(queryResult);
				PublicationManagerDataType.getInstance().addQueryDatatypeToClipboard(queryDataType);
			}catch (ANoteException e) {
				new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.operation.createquery.fail"));
				TreatExceptionForAIbench.treatExcepion(e);
				// Returning here skips the view notification and the success popup, so they appear
				// only after the query was added to the clipboard.
				return;
			}
			PublicationManagerDataType.getInstance().notifyViewObserver();
			new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.operation.createquery.done"));
		}else {
			new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.carrot.operation.createquery.fail"));
		}
	}
}
