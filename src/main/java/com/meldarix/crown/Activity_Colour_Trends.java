/*
 * A mostly static screen that shows its layout and closes when the back image is tapped. When
 * destroyed, it calls GlobalClass.deleteCache after the superclass teardown, as the other trend
 * screens do.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Activity_Colour_Trends extends Activity {


    ImageView img_back_colour_trend;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_trends);

        img_back_colour_trend =(ImageView)findViewById(R.id.img_back_colour_trend);

        img_back_colour_trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
