/*
 * Menu screen whose three panels each start MatchColor_Activity with an integer "action" extra
 * saying which was chosen: 0 from rel_camera, 1 from rel_gallery and 2 from rel_inspiration. The
 * back image finishes this screen, and destroying the screen clears the app cache through
 * GlobalClass.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MatchColourActivityNew extends Activity{

    ImageView img_back_matchcolour;
    RelativeLayout rel_camera,rel_gallery,rel_inspiration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_matchscreen);
        img_back_matchcolour=(ImageView) findViewById(R.id.img_back_matchcolour);
        rel_camera=(RelativeLayout) findViewById(R.id.rel_camera);

        rel_gallery=(RelativeLayout) findViewById(R.id.rel_gallery);
        rel_inspiration=(RelativeLayout) findViewById(R.id.rel_inspiration);

        rel_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MatchColourActivityNew.this,
                        MatchColor_Activity.class);
                // The three listeners differ only in this number, since all of them start the same
                // activity.
                cameraIntent.putExtra("action", 0);
                startActivity(cameraIntent);
            }
        });
        rel_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MatchColourActivityNew.this,
                        MatchColor_Activity.class);
                cameraIntent.putExtra("action", 1);
                startActivity(cameraIntent);
            }
        });
        rel_inspiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cameraIntent = new Intent(MatchColourActivityNew.this,
                        MatchColor_Activity.class);
                cameraIntent.putExtra("action", 2);
                startActivity(cameraIntent);
            }
        });
        // Finishing returns to whichever screen started this menu.
        img_back_matchcolour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Runs GlobalClass.deleteCache each time this activity is destroyed, after the framework's own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
