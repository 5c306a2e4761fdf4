/*
 * Tab host that, when created, starts ActivityPriceList as its child through startChildActivity,
 * passing "PlaceOrder".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

public class Option_Colour_Trends extends TabGroupActivity{

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, ActivityPriceList.class);
		startChildActivity("PlaceOrder", i);
	}
}
