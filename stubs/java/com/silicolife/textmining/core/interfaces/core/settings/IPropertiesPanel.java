// Text-mining library replacement: a panel that edits the settings of one node.
package com.silicolife.textmining.core.interfaces.core.settings;

import java.util.Map;

public interface IPropertiesPanel {

	Map<String, Object> getProperties();

	boolean haveChanged();
}
