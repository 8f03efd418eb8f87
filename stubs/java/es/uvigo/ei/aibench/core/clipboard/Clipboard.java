// AIBench host stand-in: the clipboard: its items, its listeners and its one selected item.
package es.uvigo.ei.aibench.core.clipboard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Clipboard {

	private final List<ClipboardItem> items = new CopyOnWriteArrayList<>();
	private final List<ClipboardListener> listeners = new CopyOnWriteArrayList<>();
	private ClipboardItem selected;

	public ClipboardItem putItem(Object data, String name) {
		ClipboardItem item = new ClipboardItem(data, name);
		items.add(item);
		selected = item;
		for (ClipboardListener listener : listeners)
			listener.elementAdded(item);
		return item;
	}

	public void removeClipboardItem(ClipboardItem item) {
		if (items.remove(item)) {
			if (selected == item)
				selected = null;
			for (ClipboardListener listener : listeners)
				listener.elementRemoved(item);
		}
	}

	public List<ClipboardItem> getItemsByClass(Class<?> klass) {
		List<ClipboardItem> result = new ArrayList<>();
		for (ClipboardItem item : items)
			if (klass.isInstance(item.getUserData()))
				result.add(item);
		return result;
	}

	public List<ClipboardItem> getItems() {
		return new ArrayList<>(items);
	}

	public void addClipboardListener(ClipboardListener listener) {
		listeners.add(listener);
	}

	public ClipboardItem getSelectedItem() {
		return selected;
	}

	public void setSelectedItem(ClipboardItem item) {
		selected = item;
	}
}
