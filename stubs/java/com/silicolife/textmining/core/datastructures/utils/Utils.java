// Text-mining library replacement: small formatting helpers.
package com.silicolife.textmining.core.datastructures.utils;

public class Utils {

	public static String convertTimeToString(long millis) {
		long seconds = millis / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
}
