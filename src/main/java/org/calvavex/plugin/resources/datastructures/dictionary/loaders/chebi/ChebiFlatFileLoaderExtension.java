/*
 * Makes the ChEBI flat-file dictionary loader available to the plugin's loader manager under a
 * fixed UID, with a display name and its own configuration panel. loadTerms with a progress sink
 * saves that sink and the current time, then runs the inherited loadTerms. memoryAndProgress
 * relies on both saved values, so calling it before such a load fails on a null sink.
 */
package org.calvavex.plugin.resources.datastructures.dictionary.loaders.chebi;

import com.silicolife.textmining.core.datastructures.utils.conf.GlobalOptions;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.report.resources.IResourceUpdateReport;
import com.silicolife.textmining.core.interfaces.resource.dictionary.configuration.IDictionaryLoaderConfiguration;
import com.silicolife.textmining.processes.resources.dictionary.loaders.chebi.ChebiFlatFileLoader;

import java.io.IOException;
import java.util.GregorianCalendar;

import org.calvavex.plugin.core.operations.timeleft.ITimeLeftProgress;
import org.calvavex.plugin.resources.loaders.manager.ADictionaryLoaderConfigurationPane;
import org.calvavex.plugin.resources.loaders.manager.IDictionaryLoaderManagementUnique;

public class ChebiFlatFileLoaderExtension extends ChebiFlatFileLoader implements IDictionaryLoaderManagementUnique {

	public static final String uid = "Chebi.flatfile";
	private ITimeLeftProgress progress;
	private long startTime;

	protected void memoryAndProgress(int step, int total) {
		System.out.println(GlobalOptions.decimalformat.format(((double) step) / ((double) total) * 100.0) + " %...");
		Runtime.getRuntime().gc();
		// Used heap is total minus free memory after the forced GC, divided by 1,048,576 with
		// integer division, so anything under 1 MB prints as 0 MB.
		System.out.println((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024) + " MB ");

		long nowTime = GregorianCalendar.getInstance().getTimeInMillis();
		progress.setProgress(((float) step) / ((float) total));
		// Elapsed time is counted in milliseconds from the moment loadTerms was entered, and is
		// passed along with step and total.
		progress.setTime(nowTime - startTime, step, total);

	}

	@Override
	public String getUID() {
		return uid;
	}

	@Override
	public String toString() {
		return "Chebi (Flat Files)";
	}

	@Override
	public ADictionaryLoaderConfigurationPane getConfigurationPane() {
		return new ChebiFlatFileLoaderPanel();
	}

	@Override
	public IResourceUpdateReport loadTerms(IDictionaryLoaderConfiguration configuration, ITimeLeftProgress progress) throws ANoteException, IOException {
		this.progress = progress;
		startTime = GregorianCalendar.getInstance().getTimeInMillis();
		return super.loadTerms(configuration);
	}

}
