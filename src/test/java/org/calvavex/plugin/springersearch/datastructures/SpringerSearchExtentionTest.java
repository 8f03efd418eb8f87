/*
 * Runs a Springer search against a local HTTP server that accepts the key "KEY", with a progress
 * callback that calls stop on every update. It checks that the search ends early but keeps what it
 * has already fetched. The URL system property points the search at that server and is set before
 * the search runs.
 */
package org.calvavex.plugin.springersearch.datastructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Properties;

import org.calvavex.plugin.core.operations.timeleft.TimeLeftProgress;
import org.junit.Test;

import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.interfaces.core.report.processes.ir.IIRSearchProcessReport;
import com.silicolife.textmining.processes.ir.springer.configuration.IRSpringerSearchConfigurationImpl;
import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

public class SpringerSearchExtentionTest {

	@Test
	public void stopEndsTheSearchBetweenPagesWithTheRecordsFetchedSoFar() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the URL.
		HttpServer server = StandInServer.start(0, "KEY");
		System.setProperty("InformationRetrieval.SpringerSearch.URL", "http://localhost:" + server.getAddress().getPort() + StandInServer.SPRINGER_PATH);
		SpringerSearchExtention search = new SpringerSearchExtention();
		IIRSearchProcessReport report;
		try {
			report = search.search(new IRSpringerSearchConfigurationImpl("GLUCOSE", "", "stopped", "KEY", new Properties()), new TimeLeftProgress("search") {
				@Override
				public void setProgress(float progress) {
					super.setProgress(progress);
					// Stop is requested on each progress report, yet the assertions still expect
					// the three documents from the page already fetched.
					search.stop();
				}
			});
		} finally {
			// The server stops in finally, even when the search throws.
			server.stop(0);
		}
		// The report is not marked as finishing, and the same three documents are stored under the
		// search's query.
		assertFalse(report.isFinishing());
		assertEquals(3, report.getDocumentsFound());
		assertEquals(3, InitConfiguration.getDataAccess().getQueryPublications(search.getQuery()).size());
	}
}
