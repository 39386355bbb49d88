/*
 * Stand-in for the AdWhirl ad SDK's configuration manager, an outside ad service that is not
 * rebuilt here. It keeps the timeout it is given and fetches no configuration.
 */
package com.adwhirl;

public class AdWhirlManager {

	static long configExpireTimeout;

	public static void setConfigExpireTimeout(long timeout) {
		configExpireTimeout = timeout;
	}
}
