package com.meldarix.crown;

import android.widget.TabHost;

/**
 * State shared between screens: the tab bar's TabHost, and a one-shot request from the
 * inspiration pictures to show the stock picture at position.
 */
public class Global {
	public static TabHost tabHost;
	public static boolean yes;
	public static int position;
}
