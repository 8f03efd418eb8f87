// Text-mining library replacement: options shared by the whole program.
package com.silicolife.textmining.core.datastructures.utils.conf;

import java.text.DecimalFormat;

public class GlobalOptions {

	public static DecimalFormat decimalformat = new DecimalFormat("0.00");

	public static String defaulQuerytName = "Query name";
}
