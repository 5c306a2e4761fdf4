/*
 * A two-tile menu screen. Tapping the first image opens Activity_Colour_Shui, tapping the second
 * opens Activity_Colour_Vastu, and the back image finishes the activity. The tiles' pictures and
 * the heading text are set in code rather than taken from the layout.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_Colour_Other extends Activity {

    ImageView img_back_theory;
    ImageView rel_interior, rel_exterior;
    TextView txt_head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only asks the VM to run a collection before the layout and its images are inflated; the
        // runtime may ignore the request.
        System.gc();
        setContentView(R.layout.activity_colourtheory);


        img_back_theory = (ImageView) findViewById(R.id.img_back_theory);
        rel_interior = (ImageView) findViewById(R.id.rel_interior);
        rel_exterior = (ImageView) findViewById(R.id.rel_exterior);
        txt_head = (TextView) findViewById(R.id.txt_head);

        // The first tile shows shui_board and leads to the Shui screen. The second shows
        // vastu_board and leads to the Vastu screen.
        rel_interior.setImageDrawable(getResources().getDrawable(R.drawable.shui_board));
        rel_exterior.setImageDrawable(getResources().getDrawable(R.drawable.vastu_board));
        txt_head.setText("Colour Others");

        rel_interior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Activity_Colour_Other.this, Activity_Colour_Shui.class);
                startActivity(i);
            }
        });

        rel_exterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Activity_Colour_Other.this, Activity_Colour_Vastu.class);
                startActivity(i);
            }
        });


        img_back_theory.setOnClickListener(new View.OnClickListener() {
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
