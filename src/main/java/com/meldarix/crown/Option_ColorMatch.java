package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

/**
 * Colour match
 */
public class Option_ColorMatch extends TabGroupActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = new Intent(this, ColorMatchActivity.class);
        // Hosts ColorMatchActivity as the first child screen, under the id "ColorMatch".
        startChildActivity("ColorMatch", i);
    }
}
