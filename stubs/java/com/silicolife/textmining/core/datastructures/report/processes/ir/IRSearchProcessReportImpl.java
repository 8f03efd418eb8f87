// Text-mining library replacement: the plain literature search report.
package com.silicolife.textmining.core.datastructures.report.processes.ir;

import com.silicolife.textmining.core.interfaces.core.report.processes.ir.IIRSearchProcessReport;
import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

public class IRSearchProcessReportImpl implements IIRSearchProcessReport {

	private final IQuery query;
	private boolean finishing;
	private int documentsFound;
	private long time;

	public IRSearchProcessReportImpl(IQuery query) {
		this.query = query;
	}

	public void setResult(boolean finishing, int documentsFound, long time) {
		this.finishing = finishing;
		this.documentsFound = documentsFound;
		this.time = time;
	}

	@Override
	public boolean isFinishing() {
		return finishing;
	}

	@Override
	public IQuery getQuery() {
		return query;
	}

	@Override
	public int getDocumentsFound() {
		return documentsFound;
	}

	@Override
	public long getTime() {
		return time;
	}
}
