// AIBench host stand-in: one clipboard entry wrapping a datatype instance.
package es.uvigo.ei.aibench.core.clipboard;

public class ClipboardItem {

	private final Object userData;
	private final String name;

	public ClipboardItem(Object userData, String name) {
		this.userData = userData;
		this.name = name;
	}

	public Object getUserData() {
		return userData;
	}

	@Override
	public String toString() {
		return name;
	}
}
