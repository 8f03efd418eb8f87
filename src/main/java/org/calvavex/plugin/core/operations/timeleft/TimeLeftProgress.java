package org.calvavex.plugin.core.operations.timeleft;

/**
 * Progress of an operation: the fraction done and the time left estimated from the time taken so far.
 */
public class TimeLeftProgress {

	private String title;
	private float progress;
	private long timeLeft;

	public TimeLeftProgress(String title) {
		this.title = title;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public void setTime(long elapsedMillis, int step, int total) {
		if (step > 0)
			timeLeft = elapsedMillis * (total - step) / step;
	}

	@Override
	public String toString() {
		// progress is a fraction; 0.456 shows as 46%.
		return title + " " + Math.round(progress * 100) + "% (" + timeLeft / 1000 + " s left)";
	}
}
