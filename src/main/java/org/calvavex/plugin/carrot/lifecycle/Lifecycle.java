/*
 * On plugin start, keeps two operations in step with the clipboard and loads the English language
 * strings. A listener checks the clipboard after each addition or removal. The query-clustering
 * operation is switched on while a query item exists, and the create-query-by-cluster operation
 * while a clustering result exists.
 */
package org.calvavex.plugin.carrot.lifecycle;

import com.silicolife.textmining.core.datastructures.language.LanguageProperties;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.clipboard.ClipboardListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.calvavex.plugin.publicationmanager.datatypes.QueryClusteringProcessesDatatype;
import org.calvavex.plugin.publicationmanager.datatypes.QueryDatatype;
import org.platonos.pluginengine.PluginLifecycle;

public class Lifecycle extends PluginLifecycle {

	@Override
	public void start() {
		
		Core.getInstance().getClipboard().addClipboardListener(new ClipboardListener() {
			
			
			@Override
			public void elementRemoved(ClipboardItem item) {
				// Removal can only disable: an operation is switched off when no item of its class
				// remains, and nothing is enabled here.
				if(Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size() == 0){
					Core.getInstance().disableOperation("operations.querycluster");
				}
				if(Core.getInstance().getClipboard().getItemsByClass(QueryClusteringProcessesDatatype.class).size() == 0){
					Core.getInstance().disableOperation("operations.createquerybycluster");
				}
			}
			
			@Override
			public void elementAdded(ClipboardItem item) {
				// Addition can only enable; counts are re-read from the whole clipboard rather
				// than taken from the added item.
				int queryclipboards = Core.getInstance().getClipboard().getItemsByClass(QueryDatatype.class).size();
				if (queryclipboards > 0){
					Core.getInstance().enableOperation("operations.querycluster");
				}
				int clusterresults = Core.getInstance().getClipboard().getItemsByClass(QueryClusteringProcessesDatatype.class).size();
				if (clusterresults > 0){
					Core.getInstance().enableOperation("operations.createquerybycluster");
				}
			}
		});
		
		try {
			Properties prop = new Properties();
			// The strings are read from language_en.lang on the class path and registered
			// globally; a read failure is printed and start-up continues without them.
			try (InputStream stream = this.getClass().getClassLoader().getResource("language_en.lang").openStream()) {
				prop.load(stream);
			}
			LanguageProperties.registryLanguageStream(prop);			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
}
