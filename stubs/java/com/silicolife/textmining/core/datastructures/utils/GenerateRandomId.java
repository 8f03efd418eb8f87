// Text-mining library replacement: new random positive ids.
package com.silicolife.textmining.core.datastructures.utils;

import java.util.concurrent.ThreadLocalRandom;

public class GenerateRandomId {

	public static Long generateID() {
		return ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
	}
}
