// Text-mining library replacement: the report of one literature search.
package com.silicolife.textmining.core.interfaces.core.report.processes.ir;

import com.silicolife.textmining.core.interfaces.process.IR.IQuery;

public interface IIRSearchProcessReport {

	boolean isFinishing();

	IQuery getQuery();

	int getDocumentsFound();

	long getTime();
}
