package org.calvavex.plugin.core.operations;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

public class HelpAibench {

	/**
	 * The user data of the selected clipboard item, or null when it is not an instance of klass.
	 */
	public static Object getSelectedItem(Class<?> klass) {
		ClipboardItem item = Core.getInstance().getClipboard().getSelectedItem();
		// Also null when nothing is selected: isInstance is false for null user data.
		if (item != null && klass.isInstance(item.getUserData()))
			return item.getUserData();
		return null;
	}
}
