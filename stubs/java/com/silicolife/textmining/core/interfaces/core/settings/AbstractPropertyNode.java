// Text-mining library replacement: a settings node whose keys hang under its tree path.
package com.silicolife.textmining.core.interfaces.core.settings;

import java.util.HashMap;
import java.util.Map;

import com.silicolife.textmining.core.datastructures.init.propertiesmanager.PropertiesManager;

public abstract class AbstractPropertyNode {

	private final String treePath;

	public AbstractPropertyNode(String treePath) {
		this.treePath = treePath;
	}

	public abstract Map<String, Object> getDefaultProperties();

	public Map<String, Object> getProperties() {
		Map<String, Object> properties = new HashMap<String, Object>();
		for (String key : getDefaultProperties().keySet()) {
			Object value = PropertiesManager.getPManager().getProperty(key);
			if (key.startsWith(treePath + ".") && value != null)
				properties.put(key, value);
		}
		return properties;
	}
}
