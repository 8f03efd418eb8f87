package org.calvavex.plugin.core.gui.options;

/**
 * Sizes shared by the plug-ins' components.
 */
public class PreferencesSizeComponents {

	/**
	 * Public and not final: components that read it after a change get the new value.
	 */
	public static int generalRowHeight = 28;
}
