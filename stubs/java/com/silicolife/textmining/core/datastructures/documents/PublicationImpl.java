// Text-mining library replacement: the plain publication.
package com.silicolife.textmining.core.datastructures.documents;

import com.silicolife.textmining.core.datastructures.utils.GenerateRandomId;
import com.silicolife.textmining.core.interfaces.core.document.IPublication;
import com.silicolife.textmining.core.interfaces.core.document.IPublicationEditable;

public class PublicationImpl implements IPublication, IPublicationEditable {

	private final long id = GenerateRandomId.generateID();
	private String title;
	private String authors;
	private String journal;
	private String yeardate;
	private String abstractSection;
	private String externalLink;
	private String fullTextContent;
	private String doi;

	public PublicationImpl(String title, String authors, String journal, String yeardate, String abstractSection, String externalLink) {
		this.title = title;
		this.authors = authors;
		this.journal = journal;
		this.yeardate = yeardate;
		this.abstractSection = abstractSection;
		this.externalLink = externalLink;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getAuthors() {
		return authors;
	}

	@Override
	public String getJournal() {
		return journal;
	}

	@Override
	public String getYeardate() {
		return yeardate;
	}

	@Override
	public String getAbstractSection() {
		return abstractSection;
	}

	@Override
	public String getExternalLink() {
		return externalLink;
	}

	@Override
	public String toString() {
		return title;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void setJournal(String journal) {
		this.journal = journal;
	}

	@Override
	public void setYearDate(String yeardate) {
		this.yeardate = yeardate;
	}

	@Override
	public void setAuthors(String authors) {
		this.authors = authors;
	}

	@Override
	public void setExternalLink(String externalLink) {
		this.externalLink = externalLink;
	}

	@Override
	public void setAbstract(String abstractSection) {
		this.abstractSection = abstractSection;
	}

	@Override
	public void setFullTextContent(String fullTextContent) {
		this.fullTextContent = fullTextContent;
	}

	@Override
	public String getFullTextContent() {
		return fullTextContent;
	}

	@Override
	public String getDOI() {
		return doi;
	}

	public void setDOI(String doi) {
		this.doi = doi;
	}
}
