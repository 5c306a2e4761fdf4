/*
 * Tab host that, when created, starts the store Map screen as its child, passing the string
 * "About".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

public class Option_About extends TabGroupActivity  {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, Map.class);
		startChildActivity("About", i);
	}
}
