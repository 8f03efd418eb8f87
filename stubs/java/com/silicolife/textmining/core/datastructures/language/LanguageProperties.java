// Text-mining library replacement: the key-to-text table of the user interface.
package com.silicolife.textmining.core.datastructures.language;

import java.util.Properties;

public class LanguageProperties {

	private static final Properties TEXTS = new Properties();

	public static void registryLanguageStream(Properties properties) {
		TEXTS.putAll(properties);
	}

	public static String getLanguageStream(String key) {
		return TEXTS.getProperty(key);
	}
}
