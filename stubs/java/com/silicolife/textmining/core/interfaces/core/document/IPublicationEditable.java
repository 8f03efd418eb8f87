// Text-mining library replacement: a publication whose fields can be edited.
package com.silicolife.textmining.core.interfaces.core.document;

public interface IPublicationEditable extends IPublication {

	void setTitle(String title);

	void setJournal(String journal);

	void setYearDate(String yeardate);

	void setAuthors(String authors);

	void setExternalLink(String externalLink);

	void setAbstract(String abstractSection);

	void setFullTextContent(String fullTextContent);

	String getFullTextContent();
}
