// Text-mining library replacement: the settings store: system property, else a value set while running, else the shipped default.
package com.silicolife.textmining.core.datastructures.init.propertiesmanager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PropertiesManager {

	private static final PropertiesManager INSTANCE = new PropertiesManager();

	private final Properties defaults = new Properties();
	private final Map<String, Object> values = new HashMap<>();

	private PropertiesManager() {
		try (InputStream in = PropertiesManager.class.getClassLoader().getResourceAsStream("settings.conf")) {
			if (in != null)
				defaults.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static PropertiesManager getPManager() {
		return INSTANCE;
	}

	public Object getProperty(String key) {
		String system = System.getProperty(key);
		if (system != null)
			return system;
		if (values.containsKey(key))
			return values.get(key);
		return defaults.getProperty(key);
	}

	public void setProperty(String key, Object value) {
		values.put(key, value);
	}
}
