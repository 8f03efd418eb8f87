/*
 * Wraps the BRENDA flat-file dictionary loader so the plugin's loader manager can list it under a
 * fixed UID and display name and open its configuration panel. A run starts at loadTerms with a
 * progress sink, which saves the sink and the start time and then delegates to the inherited
 * loadTerms. memoryAndProgress reads those two fields to report progress, so it needs that call to
 * have happened first.
 */
package org.calvavex.plugin.resources.datastructures.dictionary.loaders.brenda;

import com.silicolife.textmining.core.datastructures.utils.conf.GlobalOptions;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.report.resources.IResourceUpdateReport;
import com.silicolife.textmining.core.interfaces.resource.dictionary.configuration.IDictionaryLoaderConfiguration;
import com.silicolife.textmining.processes.resources.dictionary.loaders.brenda.BrendaFlatFileLoader;

import java.io.IOException;
import java.util.GregorianCalendar;

import org.calvavex.plugin.core.operations.timeleft.ITimeLeftProgress;
import org.calvavex.plugin.resources.loaders.manager.ADictionaryLoaderConfigurationPane;
import org.calvavex.plugin.resources.loaders.manager.IDictionaryLoaderManagementUnique;

public class BrendaFlatFileLoaderExtension extends BrendaFlatFileLoader implements IDictionaryLoaderManagementUnique {

	public static final String uid = "Brenda.flatfile";
	private ITimeLeftProgress progress;
	private long startTime;

	/**
	 * Each call prints the percentage, runs a full GC, prints the used heap in whole megabytes,
	 * and reports the fraction and elapsed time. For example, 300,000,000 used bytes print as 286
	 * MB, and step 50 of 200 reports 0.25.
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
		return "Brenda (Flat File)";
	}

	@Override
	public ADictionaryLoaderConfigurationPane getConfigurationPane() {
		return new BrendaFlatFileLoaderPanelPanel();
	}

	@Override
	public IResourceUpdateReport loadTerms(IDictionaryLoaderConfiguration configuration, ITimeLeftProgress progress) throws ANoteException, IOException {
		this.progress = progress;
		startTime = GregorianCalendar.getInstance().getTimeInMillis();
		return super.loadTerms(configuration);
	}

}
