// Text-mining library replacement: a publication.
package com.silicolife.textmining.core.interfaces.core.document;

public interface IPublication {

	long getId();

	String getTitle();

	String getAuthors();

	String getJournal();

	String getYeardate();

	String getAbstractSection();

	String getExternalLink();

	String getDOI();
}
