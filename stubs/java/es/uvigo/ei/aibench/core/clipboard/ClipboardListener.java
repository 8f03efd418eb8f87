// AIBench host stand-in: hears every clipboard add and remove.
package es.uvigo.ei.aibench.core.clipboard;

public interface ClipboardListener {

	void elementRemoved(ClipboardItem item);

	void elementAdded(ClipboardItem item);
}
