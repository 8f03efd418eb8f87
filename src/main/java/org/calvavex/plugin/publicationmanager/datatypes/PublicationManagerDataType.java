package org.calvavex.plugin.publicationmanager.datatypes;

import java.util.Observable;

import es.uvigo.ei.aibench.core.Core;

/**
 * The publication manager: puts new queries on the clipboard and tells its views that they changed.
 */
public class PublicationManagerDataType extends Observable {

	/**
	 * One shared manager for the whole application.
	 */
	private static final PublicationManagerDataType INSTANCE = new PublicationManagerDataType();

	public static PublicationManagerDataType getInstance() {
		return INSTANCE;
	}

	public void addQueryDatatypeToClipboard(QueryDatatype query) {
		Core.getInstance().getClipboard().putItem(query, query.getName());
	}

	public void notifyViewObserver() {
		// Without setChanged, notifyObservers does nothing, because Observable only notifies after
		// a change is marked.
		setChanged();
		notifyObservers();
	}
}
