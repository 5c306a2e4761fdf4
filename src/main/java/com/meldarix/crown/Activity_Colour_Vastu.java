/*
 * Shows a paged carousel of vastu tips plus image shortcuts to other vastu screens.
 * VastuColourTips parses vastuTips.json (read through AppUtils) on a worker thread and appends
 * straight into vastuTipsList, the same list the pager adapter and the "read more" intent use.
 * Once it finishes, the adapter is refreshed on the main thread and the pager moves to the second
 * page. The page transformer's offset depends on which page is current, so it changes as the user
 * swipes.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.ColourVastu.VastuTipsBean;
import com.meldarix.crown.adapter.VastuTipsAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Colour_Vastu extends Activity {

    ImageView img_back_theory, img_colour_meaning, img_colour_for_home, img_direction_planets, img_colour_meaning_vastu;
    TextView txt_readmore;
    AppUtils appUtils;
    VastuTipsAdapter tipsAdaper;
    private ViewPager mViewPager;
    List<VastuTipsBean> vastuTipsList;

    /**
     * Handed to VastuTipsAdapter along with the tip list.
     */
    int images[] =
            {
                    R.drawable.tip_one, R.drawable.tip_two, R.drawable.tip_three
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_vastu);

        appUtils = new AppUtils(Activity_Colour_Vastu.this);

        txt_readmore = (TextView) findViewById(R.id.txt_readmore_vastu);
        img_direction_planets = (ImageView) findViewById(R.id.img_direction_planets);
        img_colour_meaning_vastu = (ImageView) findViewById(R.id.img_colour_meaning_vastu);
        img_colour_meaning = (ImageView) findViewById(R.id.img_colour_meaning_vastu);
        img_back_theory = (ImageView) findViewById(R.id.img_back_theory);

        img_colour_for_home = (ImageView) findViewById(R.id.img_colour_benifit_vastu);

        mViewPager = (ViewPager) findViewById(R.id.view_pager_vastu);

        // The horizontal padding, together with setClipToPadding(false), leaves parts of the
        // neighbouring pages visible at the sides, with a 20 px gap between pages.
        mViewPager.setPageMargin(20);
        mViewPager.setPadding(80, 0, 80, 0);
        mViewPager.setHorizontalFadingEdgeEnabled(true);
        mViewPager.setFadingEdgeLength(0);
        mViewPager.setClipToPadding(false);
        mViewPager.setCurrentItem(0);

        vastuTipsList = new ArrayList<>();

        tipsAdaper = new VastuTipsAdapter(this, vastuTipsList, images);

        mViewPager.setAdapter(tipsAdaper);

        img_back_theory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The shift is chosen from the current item, not from each page's position argument, so
        // every attached page moves by the same amount. It is -60 px while the first page is
        // selected, +60 px on the last page (index 2 with three tips) and 0 in between.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                if (mViewPager.getCurrentItem() == 0) {
                    page.setTranslationX(-60);
                } else if (mViewPager.getCurrentItem() == tipsAdaper.getCount() - 1) {
                    page.setTranslationX(60);
                } else {
                    page.setTranslationX(0);
                }
            }
        });


        img_direction_planets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(new Intent(Activity_Colour_Vastu.this, Activity_Colour_Direction_Planet.class));
                startActivity(i);

            }
        });

        img_colour_meaning_vastu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(new Intent(Activity_Colour_Vastu.this, Activity_Vastu_ColourMeaning.class));
                startActivity(i);
            }
        });

        img_colour_for_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(new Intent(Activity_Colour_Vastu.this, Activity_Vastu_Colour_Home.class));
                startActivity(i);
            }
        });

        txt_readmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(new Intent(Activity_Colour_Vastu.this, Activity_ReadAll_Vastu.class));
                // Sends whatever tips the background task has added by the time of the tap; a tap
                // before loading finishes sends a shorter or empty list.
                i.putExtra("ColourVastuList", (Serializable) vastuTipsList);
                startActivity(i);
            }
        });


        new VastuColourTips().execute();

    }


    private class VastuColourTips extends AsyncTask<String, Void, String> {

        public VastuColourTips() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Empty string literals are turned into JSON null before parsing.
            String response = appUtils.loadJSONFromAsset("vastuTips.json").replace("\"\"", "null");

            if (response != null) {
                try {

                    JSONObject rootJson = new JSONObject(response);

                    JSONArray articleArray = rootJson.getJSONArray("vastuTips");

                    // Tips go directly into the shared list, so if a later item fails to parse,
                    // the tips added before it remain.
                    for (int i = 0; i < articleArray.length(); i++) {

                        VastuTipsBean vastuColourData = new VastuTipsBean();
                        JSONObject dataObject = articleArray.getJSONObject(i);
                        vastuColourData.order = dataObject.getString("order");
                        vastuColourData.tip = dataObject.getString("tip");
                        vastuTipsList.add(vastuColourData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            tipsAdaper.notifyDataSetChanged();
            // Selects the second page once data is in. With three tips that is the middle one, for
            // which the transformer applies no offset.
            mViewPager.setCurrentItem(1);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }

}
