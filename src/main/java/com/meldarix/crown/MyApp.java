package com.meldarix.crown;

/**
 * App-wide flags.
 */
public class MyApp {

	/**
	 * Set by Map once a real position is known; DealerAdapter then shows each store's distance.
	 */
	public static boolean IsDistanceDisplay = false;
}
