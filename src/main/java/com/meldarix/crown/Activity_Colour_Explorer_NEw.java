/*
 * Offers five colour options. Tapping one stores its number from 1 to 5 in the static colour_type,
 * switches the shared Global.tabHost to its first tab, hides TabBarActivity's welcome-name view
 * and closes this screen. Each option row has its own listener doing the same steps with a
 * different number, and the back arrow simply finishes.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Activity_Colour_Explorer_NEw extends Activity {
    Button buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive;
    ImageView iv_back;

    RelativeLayout rel_all, rl_2, rl_3, rl_4, rl_5;

    View spacerView;
    /**
     * Static, so the chosen number outlives this activity and can be read from other classes. It
     * starts at -1 and is not reset in onCreate, so a value set on an earlier visit stays until
     * another row is tapped.
     */
    public static int colour_type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_explorer_new);
        rel_all = (RelativeLayout) findViewById(R.id.rel_all);
        rl_2 = (RelativeLayout) findViewById(R.id.rl_2);
        rl_3 = (RelativeLayout) findViewById(R.id.rl_3);
        rl_4 = (RelativeLayout) findViewById(R.id.rl_4);
        rl_5 = (RelativeLayout) findViewById(R.id.rl_5);
        iv_back = (ImageView) findViewById(R.id.img_back_matchcolour);
        buttonOne = (Button) findViewById(R.id.btn_1);
        buttonTwo = (Button) findViewById(R.id.btn_2);
        buttonThree = (Button) findViewById(R.id.btn_3);
        buttonFour = (Button) findViewById(R.id.btn_4);
        buttonFive = (Button) findViewById(R.id.btn_5);
        // One typeface loaded from the RobotoMedium.ttf asset is applied to all five buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "RobotoMedium.ttf");
        buttonOne.setTypeface(typeface);
        buttonTwo.setTypeface(typeface);
        buttonThree.setTypeface(typeface);
        buttonFour.setTypeface(typeface);
        buttonFive.setTypeface(typeface);

        rel_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is stored before the tab host check, so it changes even if the screen
                // then stays open.
                colour_type = 1;
                // With no tab host set, the tap only updates colour_type; for example, tapping
                // rl_3 then leaves colour_type at 3 with this screen still showing.
                if (Global.tabHost != null) {
                    Global.tabHost.setCurrentTab(0);
                    // Reaches the welcome-name view through a static field on TabBarActivity.
                    TabBarActivity.rel_welcome_name.setVisibility(View.GONE);
                    // Closes this screen only after the tab has been switched.
                    finish();
                }

            }
        });


        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colour_type = 2;
                if (Global.tabHost != null) {
                    Global.tabHost.setCurrentTab(0);
                    TabBarActivity.rel_welcome_name.setVisibility(View.GONE);
                    finish();
                }

            }
        });

        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colour_type = 3;
                if (Global.tabHost != null) {
                    Global.tabHost.setCurrentTab(0);
                    TabBarActivity.rel_welcome_name.setVisibility(View.GONE);
                    finish();
                }


            }
        });


        rl_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colour_type = 4;
                if (Global.tabHost != null) {
                    Global.tabHost.setCurrentTab(0);
                    TabBarActivity.rel_welcome_name.setVisibility(View.GONE);
                    finish();
                }


            }
        });


        rl_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colour_type = 5;
                if (Global.tabHost != null) {
                    Global.tabHost.setCurrentTab(0);
                    TabBarActivity.rel_welcome_name.setVisibility(View.GONE);
                    finish();
                }


            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves colour_type unchanged from whatever it held before.
                finish();

            }
        });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls GlobalClass.deleteCache with this activity after the framework's own teardown.
        GlobalClass.deleteCache(this);
    }
}
