/*
 * Shows vastu colour meanings read from the VastuColourMeanings.json asset as pages of a
 * ViewPager, reusing the activity_kyc layout with its own heading and subheading. onCreate binds
 * the views, installs the page transformer and back handler, then starts VastuMeaningTips. That
 * task parses the asset into meaningList in the background, and its onPostExecute styles the pager
 * and attaches a VastuMeaningAdapter over the list and images.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.adapter.VastuMeaningAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Vastu_ColourMeaning extends Activity {

    ImageView img_back;
    TextView txt_head;
    /**
     * Fifteen drawable ids, three images repeated in a fixed order, passed to the adapter with
     * meaningList.
     */
    int[] images = {R.drawable.tip_seven, R.drawable.tip_five, R.drawable.tip_six, R.drawable.tip_seven,
            R.drawable.tip_five, R.drawable.tip_six, R.drawable.tip_seven, R.drawable.tip_six,
            R.drawable.tip_five, R.drawable.tip_seven, R.drawable.tip_six, R.drawable.tip_seven,
            R.drawable.tip_six, R.drawable.tip_seven, R.drawable.tip_five};


    List<MeaningBean> meaningList;

    VastuMeaningAdapter vastuMeaningAdapter;

    ViewPager view_all_pager;
    TextView txt__sub_heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the know-your-colour screen, so the view ids below are that layout's ids.
        setContentView(R.layout.activity_kyc);

        meaningList = new ArrayList<>();

        view_all_pager = (ViewPager) findViewById(R.id.view_all_kyc);
        img_back = (ImageView) findViewById(R.id.img_back_shui_kyc);
        txt_head = (TextView) findViewById(R.id.txt_head);
        txt_head.setText("VASTU COLOUR MEANINGS");
        txt__sub_heading = (TextView) findViewById(R.id.txt__sub_heading);
        txt__sub_heading.setText("Know Your Vastu Colours:");

        // Installed before any adapter exists; it reads vastuMeaningAdapter, which onPostExecute
        // assigns. It shifts all pages -60 px while index 0 is current, +60 px on the last index
        // and 0 otherwise.
        view_all_pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                if (view_all_pager.getCurrentItem() == 0) {
                    view.setTranslationX(-60);
                } else if (view_all_pager.getCurrentItem() == vastuMeaningAdapter.getCount() - 1) {
                    view.setTranslationX(60);
                } else {
                    view.setTranslationX(0);
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        new VastuMeaningTips().execute();
    }

    /**
     * Loads the whole asset in one read into a buffer sized by available() and decodes it as
     * UTF-8. An IOException is logged and yields null, which skips parsing.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("VastuColourMeanings.json");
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

    /**
     * Passes this context to GlobalClass.deleteCache each time the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }

    private class VastuMeaningTips extends AsyncTask<String, Void, String> {

        public VastuMeaningTips() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String jsonResponse = loadJSONFromAsset();

            // empty string values are turned into JSON nulls
            if (jsonResponse != null) {
                jsonResponse = jsonResponse.replace("\"\"", "null");
            }

            if (jsonResponse != null) {
                try {
                    JSONObject json = new JSONObject(jsonResponse);
                    // getJSONArray throws JSONException when the key is missing, so that case goes
                    // to the catch below. Entries added before a failing "name" or "meaning"
                    // lookup remain in meaningList.
                    JSONArray array = json.getJSONArray("VastuColourMeanings");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            MeaningBean data = new MeaningBean();
                            JSONObject job = array.getJSONObject(i);
                            data.colour_name = job.getString("name");
                            data.meaning = job.getString("meaning");
                            meaningList.add(data);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Pager styling is applied here, after loading: 80 px side padding with clipping off
            // lets neighbouring pages show, with 20 px between pages.
            view_all_pager.setPageMargin(20);
            view_all_pager.setPadding(80, 0, 80, 0);
            view_all_pager.setHorizontalFadingEdgeEnabled(true);
            view_all_pager.setFadingEdgeLength(0);
            view_all_pager.setClipToPadding(false);
            view_all_pager.setCurrentItem(0);

            // Unlike the know-your-colour screen, the adapter is set even when meaningList is
            // empty, for instance after the asset failed to load.
            vastuMeaningAdapter = new VastuMeaningAdapter(Activity_Vastu_ColourMeaning.this, meaningList, images);
            view_all_pager.setAdapter(vastuMeaningAdapter);
        }
    }
}
