/*
 * Adapts the BioCyc/MetaCyc/EcoCyc flat-file dictionary loader to the plugin's loader manager by
 * giving it a fixed UID, a display name and a configuration panel. A load goes through loadTerms
 * with a progress sink, which records the sink and a start time and then hands off to the
 * inherited loadTerms. memoryAndProgress reads both fields, so it only works once that call has
 * set them; before it, progress is null.
 */
package org.calvavex.plugin.resources.datastructures.dictionary.loaders.biocyc;

import com.silicolife.textmining.core.datastructures.utils.conf.GlobalOptions;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.report.resources.IResourceUpdateReport;
import com.silicolife.textmining.core.interfaces.resource.dictionary.configuration.IDictionaryLoaderConfiguration;
import com.silicolife.textmining.processes.resources.dictionary.loaders.byocyc.BioMetaEcoCycFlatFileLoader;

import java.io.IOException;
import java.util.GregorianCalendar;

import org.calvavex.plugin.core.operations.timeleft.ITimeLeftProgress;
import org.calvavex.plugin.resources.loaders.manager.ADictionaryLoaderConfigurationPane;
import org.calvavex.plugin.resources.loaders.manager.IDictionaryLoaderManagementUnique;

public class BioMetaEcoCycFlatFileLoaderExtention extends BioMetaEcoCycFlatFileLoader implements IDictionaryLoaderManagementUnique{

	public static final String uid = "Biocyc.flatfile";
	private ITimeLeftProgress progress;
	private long startTime;

	/**
	 * Prints the percentage done, forces a GC and prints the heap in use, then passes the fraction
	 * and elapsed milliseconds to the sink. For step 25 of 200 it reports 0.125. A total of zero
	 * gives NaN or Infinity rather than an exception.
	 */
	protected void memoryAndProgress(int step, int total) {
		System.out.println(GlobalOptions.decimalformat.format(((double) step) / ((double) total) * 100.0) + " %...");
		Runtime.getRuntime().gc();
		System.out.println((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024) + " MB ");

		long nowTime = GregorianCalendar.getInstance().getTimeInMillis();
		progress.setProgress(((float) step) / ((float) total));
		progress.setTime(nowTime - startTime, step, total);

	}

	@Override
	public String getUID() {
		return uid;
	}

	@Override
	public String toString() {
		return "Bio/Meta/EcoCyc (Flat File)";
	}

	@Override
	public ADictionaryLoaderConfigurationPane getConfigurationPane() {
		return new BioMetaEcocycFlatFileLoaderPanel();
	}

	@Override
	public IResourceUpdateReport loadTerms(IDictionaryLoaderConfiguration configuration, ITimeLeftProgress progress) throws ANoteException, IOException {
		// The sink is stored before the inherited load starts, so progress reports made during it
		// have a sink and a time base.
		this.progress=progress;
		startTime = GregorianCalendar.getInstance().getTimeInMillis();
		return super.loadTerms(configuration);
	}

}
