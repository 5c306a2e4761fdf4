/*
 * Tab host that, when created, starts Activity_Colour_HoroScope as its child through
 * startChildActivity, passing "My Colour".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

public class Option_Colour_Horoscope extends TabGroupActivity  {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, Activity_Colour_HoroScope.class);
		startChildActivity("My Colour", i);
	}
}
