/*
 * Tab host that, when created, starts FavoritesActivity as its child through startChildActivity,
 * passing "Favorite".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

public class Option_Favourites extends TabGroupActivity  {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, FavoritesActivity.class);
		startChildActivity("Favorite", i);
	}
}
