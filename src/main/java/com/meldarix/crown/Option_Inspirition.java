/*
 * Tab host that, when created, starts InspirationActivity as its child through startChildActivity,
 * passing the string "Ins".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

public class Option_Inspirition extends TabGroupActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, InspirationActivity.class);
		startChildActivity("Ins", i);
	}
}
