/*
 * Workbench operation that runs a search with the configuration from its second input port and
 * then publishes the resulting query. Setting the configuration port is what runs the search,
 * using a new SpringerSearchExtention and the TimeLeftProgress that getProgress exposes. cancel
 * calls stop on the search object created by setConfiguration. A finishing report adds its query
 * to the publication manager clipboard and shows the report; otherwise the partial query is
 * deleted. Failures are reported through popups and TreatExceptionForAIbench.
 */
package org.calvavex.plugin.springersearch.operation;

import com.silicolife.textmining.core.datastructures.exceptions.process.InvalidConfigurationException;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.datastructures.language.LanguageProperties;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.report.processes.ir.IIRSearchProcessReport;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;
import com.silicolife.textmining.core.interfaces.process.IR.exception.InternetConnectionProblemException;
import com.silicolife.textmining.processes.ir.springer.SpringerException;
import com.silicolife.textmining.processes.ir.springer.configuration.IIRSpringerSearchConfiguration;

import es.uvigo.ei.aibench.core.operation.annotation.Cancel;
import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;
import es.uvigo.ei.aibench.core.operation.annotation.Progress;

import java.sql.SQLException;

import org.calvavex.plugin.core.exceptions.treat.TreatExceptionForAIbench;
import org.calvavex.plugin.core.gui.ShowMessagePopup;
import org.calvavex.plugin.core.operations.timeleft.TimeLeftProgress;
import org.calvavex.plugin.publicationmanager.datatypes.PublicationManagerDataType;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.calvavex.plugin.publicationmanager.gui.IRSearchReportGUI;
import org.calvavex.plugin.springersearch.datastructures.SpringerSearchExtention;

@Operation()
public class SpringerSearchOperation  {
	
	private SpringerSearchExtention springerSearch; 
	private TimeLeftProgress progress;
	
	public SpringerSearchOperation() {
		// The progress object is created in the constructor so that getProgress can return it
		// before the search has started.
		this.progress = new TimeLeftProgress(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.timeleft"));
	}
		
	@Cancel(cancelInBackground = true)
	public void cancel() throws SQLException {
		// This stops the search object created in setConfiguration. The else branch there then
		// treats the resulting non-finishing report as a cancellation.
		this.springerSearch.stop();
	}
	@Progress
	public TimeLeftProgress getProgress() {
		return this.progress;
	}


	@Port(direction=Direction.INPUT, name="publicationmanager", order=1)
    public void setCatalogue(PublicationManagerDataType publicationManager) {
    	// Input port only; the publication manager is used through its singleton
    }

    @Port(direction=Direction.INPUT, name="configuration", order=2)

	public void setConfiguration(IIRSpringerSearchConfiguration configuration) {
    	 System.gc();
    	 // A new search object is made on each run, so cancel always acts on the run that is
    	 // currently in progress.
    	 this.springerSearch = new SpringerSearchExtention();
    	 try {
    	 IIRSearchProcessReport report = this.springerSearch.search(configuration,this.progress);
    	 // A finishing report counts as success. Progress is set to 1 (complete) before the query
    	 // is wrapped, published to the clipboard and its report window shown.
    	 if(report.isFinishing()){
    		 this.progress.setProgress(1);
        	 QueryDatatype queryDatatype = new QueryDatatype(report.getQuery());
        	 PublicationManagerDataType.getInstance().notifyViewObserver();
        	 PublicationManagerDataType.getInstance().addQueryDatatypeToClipboard(queryDatatype);
 			new IRSearchReportGUI(report);
 			new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.done"));
     	} 
    	 else
    	 {
    		 // Search was cancelled: drop the partially created query
    		 IQuery query = this.springerSearch.getQuery();
    		 // The search may be cancelled before any query exists. If removing the query throws,
    		 // the error is reported and the cancel popup is still shown.
    		 if(query!=null){
    			 try {
    				InitConfiguration.getDataAccess().removeQuery(query);
    			} catch (ANoteException e) {
    				TreatExceptionForAIbench.treatExcepion(e);
    			}
    		 }
    		 new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.cancel"));
    	 }
    	 } catch (InternetConnectionProblemException e) {
    		// When the cause is a SpringerException, the fail2 message is shown and progress is
    		// set to complete. Any partial query carried in the exception's report is kept and
    		// added to the clipboard rather than deleted. The return skips the generic failure
    		// popup below.
    		if(e.getE() instanceof SpringerException){
    			new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.fail2"));
        		TreatExceptionForAIbench.treatExcepion(e.getE());
        		progress.setProgress(1);
        		if(e.getObject() instanceof IIRSearchProcessReport){
        			IIRSearchProcessReport reportExeption = (IIRSearchProcessReport) e.getObject();
        			IQuery query = reportExeption.getQuery();
        			if(query!=null){
        				PublicationManagerDataType.getInstance().notifyViewObserver();
        			    PublicationManagerDataType.getInstance().addQueryDatatypeToClipboard(new QueryDatatype(query));
        			}
        		}
        		return;
    		}
    		// Connection problems with any other cause get the generic failure message, and the
    		// whole exception is passed on for handling.
    		new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.fail"));
    		TreatExceptionForAIbench.treatExcepion(e);
    	 } catch (ANoteException e) {
    		 // Data access errors and invalid configurations are handled the same way as a general
    		 // connection failure: a generic popup, then exception handling.
    		 new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.fail"));
			TreatExceptionForAIbench.treatExcepion(e);
		} catch (InvalidConfigurationException e) {
			new ShowMessagePopup(LanguageProperties.getLanguageStream("pt.uminho.anote2.springer.search.operation.fail"));
			TreatExceptionForAIbench.treatExcepion(e);
		}
    	 
	}

}
