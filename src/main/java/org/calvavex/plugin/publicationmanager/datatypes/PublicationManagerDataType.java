package org.calvavex.plugin.publicationmanager.datatypes;

import java.util.Observable;

import es.uvigo.ei.aibench.core.Core;

/**
 * The publication manager: the root of the queries; its views observe it.
 */
public class PublicationManagerDataType extends Observable {

	private static PublicationManagerDataType instance;

	public static synchronized PublicationManagerDataType getInstance() {
		if (instance == null)
			instance = new PublicationManagerDataType();
		return instance;
	}

	public void addQueryDatatypeToClipboard(QueryDatatype query) {
		Core.getInstance().getClipboard().putItem(query, query.getName());
		notifyViewObserver();
	}

	public void notifyViewObserver() {
		setChanged();
		notifyObservers();
	}
}
