package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.adapter.CustomPageAdapter;
import com.meldarix.crown.beans.ColourEmotionBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A hub screen whose images and text views open the benefit, meaning, know-your-colour and
 * emotions screens. A ViewPager shows tips loaded from the crowncolortipsviewpager.json asset. The
 * pager adapter is first bound to an empty colourList. GetColourTips fills that list in the
 * background, and onPostExecute refreshes the adapter and moves to the second page. Read more
 * sends colourList to ActivityReadAll.
 */
public class Activity_Colour_Shui extends Activity {

    ImageView img_know_your_colours, img_colour_meaning, img_colour_benifit, img_back_theory;
    TextView txt_readmore;

    private ViewPager mViewPager;
    CustomPageAdapter mCustomPagerAdapter;

    /**
     * Three tip images passed to the pager adapter together with colourList. CustomPageAdapter
     * decides how they pair with the tips.
     */
    int[] images = {R.drawable.tip_one, R.drawable.tip_two, R.drawable.tip_three};

    List<ColourEmotionBean> colourList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shui);

        colourList = new ArrayList<>();

        txt_readmore = (TextView) findViewById(R.id.txt_readmore);
        img_colour_meaning = (ImageView) findViewById(R.id.img_colour_meaning);
        img_colour_benifit = (ImageView) findViewById(R.id.img_colour_benifit);
        img_back_theory = (ImageView) findViewById(R.id.img_back_theory);
        img_know_your_colours = (ImageView) findViewById(R.id.img_know_your_colours);

        mViewPager = (ViewPager) findViewById(R.id.view_pager_shui);
        // 80 px of padding on each side, with clipToPadding off, lets neighbouring pages show at
        // the edges. A 20 px margin separates the pages.
        mViewPager.setPageMargin(20);
        mViewPager.setPadding(80, 0, 80, 0);
        mViewPager.setHorizontalFadingEdgeEnabled(true);
        mViewPager.setFadingEdgeLength(0);
        mViewPager.setClipToPadding(false);
        mViewPager.setCurrentItem(0);

        img_back_theory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img_colour_benifit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Activity_Colour_Shui.this, Activity_Colour_Benifit.class);
                startActivity(i);
            }
        });

        img_colour_meaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Activity_Colour_Shui.this, Activity_Colour_Meaning.class);
                startActivity(i);
            }
        });

        img_know_your_colours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Activity_Colour_Shui.this, Activity_KnowYourColour.class);
                startActivity(i);
            }
        });

        findViewById(R.id.txt_colour_emotions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Colour_Shui.this, Activity_Colour_Emotions.class));
            }
        });

        //Page Transition
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The offset depends on the pager's current item rather than the page's own
                // position argument, so all pages move together. The shift is -60 px when the
                // first page is current, +60 px on the last page, and 0 in between. For example,
                // with 3 tips and item 2 current, every page shifts right by 60.
                if (mViewPager.getCurrentItem() == 0) {
                    page.setTranslationX(-60);
                } else if (mViewPager.getCurrentItem() == mCustomPagerAdapter.getCount() - 1) {
                    page.setTranslationX(60);
                } else {
                    page.setTranslationX(0);
                }
            }
        });

        // colourList starts empty and is shared with the adapter, so the loaded tips appear after
        // notifyDataSetChanged.
        mCustomPagerAdapter = new CustomPageAdapter(Activity_Colour_Shui.this, colourList, images);
        mViewPager.setAdapter(mCustomPagerAdapter);
        new GetColourTips().execute();

        txt_readmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(new Intent(Activity_Colour_Shui.this, ActivityReadAll.class));
                // The cast works because colourList is an ArrayList. It sends whatever tips the
                // task has added so far, which is an empty list if tapped before loading starts.
                i.putExtra("ColourEmotionList", (Serializable) colourList);
                startActivity(i);
            }
        });
    }

    private class GetColourTips extends AsyncTask<String, Void, String> {

        public GetColourTips() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... params) {

            String jsonString = loadJSONFromAsset();
            // Replacing empty cell with null
            jsonString = jsonString.replace("\"\"", "null");

            if (jsonString != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // Each FSTips element gives one tip: its order string goes into code and its
                    // text into name. A missing key throws and ends the loop, keeping the earlier
                    // tips.
                    JSONArray jsonArray = jsonObject.getJSONArray("FSTips");

                    Log.e("LOG", "LENGHT=======> " + jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject dataObject = jsonArray.getJSONObject(i);
                        ColourEmotionBean colourData = new ColourEmotionBean();
                        colourData.code = dataObject.getString("order");
                        colourData.name = dataObject.getString("tip");

                        colourList.add(colourData);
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
            mCustomPagerAdapter.notifyDataSetChanged();
            // Opens on the second tip, so with the side padding the first tip peeks in from the
            // left.
            mViewPager.setCurrentItem(1);
        }
    }


    /////////////////////////////  {{ Read Json View Pager}} ///////////////////////////

    public String loadJSONFromAsset() {
        // Reads the asset into a buffer sized by available() with a single read and decodes it as
        // UTF-8. Returns null on IOException.
        String json = null;
        try {
            InputStream is = getAssets().open("crowncolortipsviewpager.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
