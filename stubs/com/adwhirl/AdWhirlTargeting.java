/*
 * Stand-in for the AdWhirl ad SDK's targeting settings, an outside ad service that is not
 * rebuilt here. It keeps what it is given and passes it to no ad network.
 */
package com.adwhirl;

public class AdWhirlTargeting {

	static int age;
	static String keywords;
	static boolean testMode;

	public static void setAge(int a) {
		age = a;
	}

	public static void setKeywords(String k) {
		keywords = k;
	}

	public static void setTestMode(boolean t) {
		testMode = t;
	}
}
