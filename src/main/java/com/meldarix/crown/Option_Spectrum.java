/*
 * Tab host that, when created, starts SpectrumActivity as its child through
 * TabGroupActivity.startChildActivity, passing the string "MyVenues".
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;

/**
 * Spectrum
 */
public class Option_Spectrum extends TabGroupActivity {

    String strUserId;
    boolean myvenue;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = new Intent(this, SpectrumActivity.class);
        startChildActivity("MyVenues", i);
    }
}
