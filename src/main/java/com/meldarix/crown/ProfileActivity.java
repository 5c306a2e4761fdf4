/*
 * Shows the stored user's name, email and avatar, links to the favourites, price calculator and
 * tab screens, and logs the user out. onCreate reads the profile through AppUtils, binds views and
 * fonts, and wires the click listeners. onResume refreshes the favourite-colour count from
 * CrownDatabase each time the screen comes back to the front. Logout clears the preferences before
 * opening the login screen.
 */
package com.meldarix.crown;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;
import com.squareup.picasso.Picasso;

public class ProfileActivity extends AppCompatActivity {

    TextView username, email, paint_title, fav_title, button_profile,txt_fav_color_counter, txt_saved_calculations,price_calc;
    LinearLayout linear_profile, linear_fav;
    ImageView profile_back_btn;
    private ImageView profile_image_chart;
    /**
     * Created in onCreate before any listener can run; the logout button depends on it.
     */
    AppUtils appUtils;
    private String new_img_url;
    CrownDatabase crownDatabase;
    RelativeLayout rel_favourite_colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before setContentView, but applied to views only after the layout is inflated.
        Typeface tf_light = GlobalClass.getTypeface(ProfileActivity.this, "RobotoLight.ttf");
        Typeface tf_reg = GlobalClass.getTypeface(ProfileActivity.this, "RobotoRegular.ttf");
        appUtils = new AppUtils(ProfileActivity.this);
        setContentView(R.layout.activity_profile);

        linear_profile = (LinearLayout) findViewById(R.id.profile_detail);
        price_calc=(TextView) findViewById(R.id.price_calc);
        username = (TextView) findViewById(R.id.txt_username_profile);
        username.setTypeface(tf_light);
        profile_image_chart = (ImageView) findViewById(R.id.profile_image_chart);
        profile_back_btn = (ImageView) findViewById(R.id.profile_back_btn);
        email = (TextView) findViewById(R.id.txt_useremail_profile);
        email.setTypeface(tf_reg);
        paint_title = (TextView) findViewById(R.id.paint_title);
        paint_title.setTypeface(tf_light);
        fav_title = (TextView) findViewById(R.id.fav_title);
        fav_title.setTypeface(tf_light);
        button_profile = (TextView) findViewById(R.id.button_profile);
        button_profile.setTypeface(tf_reg);


        linear_fav = (LinearLayout) findViewById(R.id.linear_favorite);
        txt_fav_color_counter=(TextView)findViewById(R.id.txt_fav_number);
        txt_saved_calculations=(TextView)findViewById(R.id.txt_saved_calculatoin);
        rel_favourite_colors=(RelativeLayout)findViewById(R.id.rel_favourite_colors);
        // Opens TabBarActivity with the extra "profile" set to "profileData".
        linear_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(ProfileActivity.this,TabBarActivity.class);
                i.putExtra("profile","profileData");
                startActivity(i);
            }
        });
        // Tapping the paint title, not price_calc, opens the price calculator.
        paint_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent favouriteintent = new Intent(ProfileActivity.this, ActivityPriceCalculator.class);
                startActivity(favouriteintent);
            }
        });
        profile_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        button_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preferences are wiped first, so the login screen starts with no saved session.
                appUtils.logoutUser();
                Intent favouriteintent = new Intent(ProfileActivity.this, Activity_login.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from login cannot
                // return here; finish() then ends this activity too.
                favouriteintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(favouriteintent);
                finish();
            }
        });
        rel_favourite_colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ProfileActivity.this,FavoritesActivity.class);
                startActivity(i);
            }
        });

        // Each getUserProfile call re-reads preferences into a new object; missing or empty values
        // leave the layout's default text.
        if (appUtils.getUserProfile().email != null && appUtils.getUserProfile().email.length() > 0) {
            email.setText(appUtils.getUserProfile().email);
        }
        if (appUtils.getUserProfile().username != null && appUtils.getUserProfile().username.length() > 0) {
            username.setText(appUtils.getUserProfile().username);
        }
        // An avatar containing "http" is loaded by Picasso asynchronously, and a load error swaps
        // in the user_profile drawable. An avatar without "http" sets no image here.
        if (appUtils.getUserProfile().avatar != null && appUtils.getUserProfile().avatar.length() > 0) {
            String fb_pic = appUtils.getUserProfile().avatar;
            if (fb_pic.contains("http")) {
                new_img_url = (fb_pic.replace("http", "https"));
                Log.d("TEST new_img_url", new_img_url);
                Picasso.with(ProfileActivity.this)
                        .load(new_img_url)
                        .into(profile_image_chart, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                                profile_image_chart.setImageDrawable(getResources().getDrawable(R.drawable.user_profile));
                            }
                        });
            }
            if (fb_pic.contains("https")) {
                Log.d("TEST new_img_url", fb_pic);
                Picasso.with(ProfileActivity.this)
                        .load(fb_pic)
                        .into(profile_image_chart, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                                profile_image_chart.setImageDrawable(getResources().getDrawable(R.drawable.user_profile));
                            }
                        });
            }
        } else {
            // With no stored avatar, the default user_profile drawable is shown.
            profile_image_chart.setImageDrawable(getResources().getDrawable(R.drawable.user_profile));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and whenever the user returns, e.g. from FavoritesActivity,
        // so the count shows favourites added or removed there.
        crownDatabase = new CrownDatabase(ProfileActivity.this);
        // Concatenating with "" turns the size into text, e.g. three favourites show "3".
        txt_fav_color_counter.setText(""+crownDatabase.getFavoriteColors().size());
    }
}
