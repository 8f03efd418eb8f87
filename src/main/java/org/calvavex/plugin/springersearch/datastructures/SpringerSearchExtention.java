/*
 * Runs one Springer literature search. It checks the keywords and token, creates a named query in
 * the store, then requests result pages of 50 records. It stops when the reported total, capped at
 * 1000, is reached, when a page comes back empty or when stop() is called. Each page's records
 * become publications, reusing any stored publication with the same DOI, and are added to the
 * query page by page while progress is updated. A connection, HTTP or JSON failure ends the search
 * with an InternetConnectionProblemException carrying a report of what was stored so far.
 */
package org.calvavex.plugin.springersearch.datastructures;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.calvavex.plugin.core.operations.timeleft.TimeLeftProgress;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.silicolife.textmining.core.datastructures.documents.PublicationImpl;
import com.silicolife.textmining.core.datastructures.documents.query.QueryImpl;
import com.silicolife.textmining.core.datastructures.exceptions.process.InvalidConfigurationException;
import com.silicolife.textmining.core.datastructures.init.InitConfiguration;
import com.silicolife.textmining.core.datastructures.init.propertiesmanager.PropertiesManager;
import com.silicolife.textmining.core.datastructures.report.processes.ir.IRSearchProcessReportImpl;
import com.silicolife.textmining.core.datastructures.utils.conf.GlobalOptions;
import com.silicolife.textmining.core.interfaces.core.dataaccess.IDataAccess;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.core.report.processes.ir.IIRSearchProcessReport;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;
import com.silicolife.textmining.core.interfaces.process.IR.exception.InternetConnectionProblemException;
import com.silicolife.textmining.processes.ir.springer.SpringerException;
import com.silicolife.textmining.processes.ir.springer.configuration.IIRSpringerSearchConfiguration;

/**
 * Searches Springer's JSON metadata API page by page and stores the records found as the
 * publications of a new query.
 */
public class SpringerSearchExtention {

	/**
	 * Records asked for per request, sent as the p parameter.
	 */
	private static final int PAGE_LENGTH = 50;
	/**
	 * Upper bound on records fetched, whatever total the service reports; at 50 per page that is
	 * at most 20 full pages.
	 */
	private static final int MAX_RECORDS = 1000;

	/**
	 * Volatile so a stop() from another thread is seen by the loop, which checks it only between
	 * pages.
	 */
	private volatile boolean stop;
	private IQuery query;

	public IIRSearchProcessReport search(IIRSpringerSearchConfiguration configuration, TimeLeftProgress progress) throws ANoteException, InternetConnectionProblemException, InvalidConfigurationException {
		long start = System.currentTimeMillis();
		String keywords = (configuration.getKeywords() + " " + configuration.getOrganism()).trim();
		String token = configuration.getAccessToken();
		// Falls back to the configured property when the configuration gives no token.
		if (token == null || token.isEmpty())
			token = PropertiesManager.getPManager().getProperty("InformationRetrieval.SpringerSearch.AcessToken").toString();
		// Checked before anything is stored, so a bad configuration leaves no empty query behind.
		if (keywords.isEmpty() || token.isEmpty())
			throw new InvalidConfigurationException("The Springer search needs keywords and an access token");
		String name = configuration.getQueryName();
		// A missing or default name is replaced by the keywords followed by the current date and
		// minute.
		if (name == null || name.equals(GlobalOptions.defaulQuerytName))
			name = keywords + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		IDataAccess dataAccess = InitConfiguration.getDataAccess();
		query = new QueryImpl(name);
		// The query exists before any page is fetched, so records from earlier pages stay stored
		// if a later page fails.
		dataAccess.createQuery(query);
		IRSearchProcessReportImpl report = new IRSearchProcessReportImpl(query);
		int fetched = 0;
		// Starting at 1 makes the loop run at least once; the real total is read from each page.
		int total = 1;
		while (!stop && fetched < total) {
			JSONObject page;
			try {
				// The s parameter is 1-based: after 100 records, the next request starts at 101.
				page = fetchPage(keywords, token, fetched + 1);
			} catch (SpringerException | IOException | JSONException e) {
				// The failure report counts the publications already stored in the query and
				// travels with the thrown exception.
				report.setResult(false, dataAccess.getQueryPublications(query).size(), System.currentTimeMillis() - start);
				throw new InternetConnectionProblemException(e, report);
			}
			JSONArray records = page.getJSONArray("records");
			// A reported total of 3400 becomes 1000.
			total = Math.min(page.getJSONArray("result").getJSONObject(0).getInt("total"), MAX_RECORDS);
			// An empty page ends the loop even if fewer records than the total have arrived.
			if (records.length() == 0)
				break;
			List<IPublication> publications = new ArrayList<>();
			for (int i = 0; i < records.length(); i++)
				publications.add(getPublication(dataAccess, records.getJSONObject(i)));
			dataAccess.addQueryPublications(query, publications);
			// Counts records received, which can pass total when the last page brings more than
			// were left.
			fetched += records.length();
			// Math.min keeps the fraction at most 1: 150 of 1000 gives 0.15.
			progress.setProgress((float) Math.min(fetched, total) / total);
			progress.setTime(System.currentTimeMillis() - start, Math.min(fetched, total), total);
		}
		// Success means stop was not called; the count is taken from the store, not from fetched.
		report.setResult(!stop, dataAccess.getQueryPublications(query).size(), System.currentTimeMillis() - start);
		return report;
	}

	private JSONObject fetchPage(String keywords, String token, int first) throws IOException, SpringerException {
		String address = PropertiesManager.getPManager().getProperty("InformationRetrieval.SpringerSearch.URL").toString();
		// Keywords and token are URL-encoded as UTF-8; s is the first record wanted and p the page
		// length.
		URL url = new URL(address + "?q=" + URLEncoder.encode(keywords, "UTF-8") + "&api_key=" + URLEncoder.encode(token, "UTF-8") + "&s=" + first + "&p=" + PAGE_LENGTH);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			int status = connection.getResponseCode();
			// Thrown inside the try, so the finally still disconnects; search turns it into an
			// InternetConnectionProblemException.
			if (status != HttpURLConnection.HTTP_OK)
				throw new SpringerException("The Springer service answered HTTP " + status + " " + connection.getResponseMessage());
			try (InputStream in = connection.getInputStream()) {
				// The stream is closed by try-with-resources before the finally disconnects.
				return new JSONObject(new JSONTokener(in));
			}
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * The stored publication with the record's DOI, else a new one made from the record.
	 */
	private IPublication getPublication(IDataAccess dataAccess, JSONObject record) throws ANoteException {
		// optString gives "" when the key is missing.
		String doi = record.optString("doi");
		// A record without a DOI skips the lookup and always becomes a new publication.
		IPublication stored = doi.isEmpty() ? null : dataAccess.getPublicationByDOI(doi);
		if (stored != null)
			return stored;
		List<String> authors = new ArrayList<>();
		JSONArray creators = record.optJSONArray("creators");
		// A missing creators array leaves the author list empty, which gives an empty authors
		// string.
		for (int i = 0; creators != null && i < creators.length(); i++)
			authors.add(creators.getJSONObject(i).optString("creator"));
		JSONArray urls = record.optJSONArray("url");
		// Uses the first url entry's value when present, otherwise a doi.org link built from the
		// DOI.
		String link = urls != null && urls.length() > 0 ? urls.getJSONObject(0).optString("value") : "https://doi.org/" + doi;
		// Authors are joined with "; "; other missing fields become empty strings.
		PublicationImpl publication = new PublicationImpl(record.optString("title"), String.join("; ", authors), record.optString("publicationName"), record.optString("publicationDate"), record.optString("abstract"), link);
		publication.setDOI(doi);
		return publication;
	}

	public void stop() {
		// Takes effect at the next loop check; a page already being fetched is still stored.
		stop = true;
	}

	public IQuery getQuery() {
		// Null until search has created a query; afterwards it is the latest search's query, kept
		// even when that search failed.
		return query;
	}
}
