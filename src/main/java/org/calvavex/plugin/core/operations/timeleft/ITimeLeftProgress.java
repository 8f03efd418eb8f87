package org.calvavex.plugin.core.operations.timeleft;

public interface ITimeLeftProgress {

	void setProgress(float progress);

	void setTime(long elapsedMillis, int step, int total);
}
