/*
 * Tab host that, when created, starts Activity_Colour_Shui as its child through
 * startChildActivity, passing "ColourShui".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

public class Option_Colour_Shui extends TabGroupActivity{

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, Activity_Colour_Shui.class);
		startChildActivity("ColourShui", i);
	}
}
