package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

public class Option_Home extends TabGroupActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, Main_Screen.class);
		// Hosts Main_Screen as the first child screen, under the id "Home".
		startChildActivity("Home", i);
	}
}
