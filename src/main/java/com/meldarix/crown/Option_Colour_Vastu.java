/*
 * Tab host that, when created, starts Activity_Colour_Vastu as its only child through
 * startChildActivity, passing the string "ColourVastu".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

/**
 * Colour Vastu
 */
public class Option_Colour_Vastu extends TabGroupActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, Activity_Colour_Vastu.class);
		startChildActivity("ColourVastu", i);
	}
}
