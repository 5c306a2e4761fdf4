/*
 * Shows colour benefit entries as horizontally paged cards loaded from a bundled JSON asset.
 * onCreate sets up the ViewPager and starts GetColourBenifits. Its doInBackground reads the asset
 * through loadJSONFromAsset and appends one ColourBenifitBean per array element to benifitList.
 * onPostExecute then wraps that list and the images array in a BenifitAdapter on the UI thread.
 * The page transformer reads benifitAdapter, which is only assigned in onPostExecute, and the
 * ViewPager has no pages to transform until an adapter is set.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.meldarix.crown.adapter.BenifitAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Colour_Benifit extends Activity {

    /**
     * Seven drawable ids handed to BenifitAdapter together with the parsed list; the adapter
     * decides how they pair with the entries.
     */
    int images[] = {R.drawable.element_welcome, R.drawable.element_fire, R.drawable.element_earth, R.drawable.element_metal, R.drawable.element_water, R.drawable.element_wood, R.drawable.element_summary};
    BenifitAdapter benifitAdapter;

    List<ColourBenifitBean> benifitList;
    ImageView img_back;
    ViewPager viewPager_benifit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_benifits);
        img_back=(ImageView)findViewById(R.id.img_back_shui_benifits);
        viewPager_benifit=(ViewPager)findViewById(R.id.view_all_benifit);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager_benifit.setPageMargin(20);
        // Eighty pixels of side padding, with clipping to padding turned off below, lets
        // neighbouring pages show in the padded strips, and the twenty pixel page margin keeps a
        // gap between them.
        viewPager_benifit.setPadding(80, 0, 80, 0);
        viewPager_benifit.setHorizontalFadingEdgeEnabled(true);
        viewPager_benifit.setFadingEdgeLength(0);
        viewPager_benifit.setClipToPadding(false);
        viewPager_benifit.setCurrentItem(0);
        // Created before the task starts, since doInBackground appends to it directly.
        benifitList = new ArrayList<>();

        viewPager_benifit.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {


                // Every page is shifted by the same amount, chosen only from the current item. For
                // example, with an adapter count of 5, item 0 moves all pages 60 pixels left, item
                // 4 moves them 60 pixels right, and items 1 to 3 leave them at 0.
                if (viewPager_benifit.getCurrentItem() == 0) {
                    page.setTranslationX(-60);
                } else if (viewPager_benifit.getCurrentItem() == benifitAdapter.getCount() - 1) {
                    page.setTranslationX(60);


                } else {
                    page.setTranslationX(0);
                }

            }
        });
new GetColourBenifits().execute();
    }
    private class GetColourBenifits extends AsyncTask<String, Void, String> {

        public GetColourBenifits() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... params) {
            String result = loadJSONFromAsset();

            if(result!=null) {
                // Turns every empty-string value in the raw text into a JSON null before parsing.
                result = result.replace("\"\"", "null");
                try {
                    JSONObject obj = new JSONObject(result);

                    JSONArray benifitsArray = obj.getJSONArray("FSBenefits");
                    // A missing key in any element throws JSONException, which ends the whole
                    // loop, so entries parsed before the bad one stay in the list and the rest are
                    // dropped.
                    for (int i = 0; i < benifitsArray.length(); i++) {
                        JSONObject dataObject = benifitsArray.getJSONObject(i);
                        ColourBenifitBean colourData = new ColourBenifitBean();
                        colourData.image = dataObject.getString("image");
                        colourData.title = dataObject.getString("title");
                        colourData.element = dataObject.getString("element");
                        colourData.content = dataObject.getString("content");
                        colourData.example = dataObject.getString("example");
                        benifitList.add(colourData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The returned value is never used; onPostExecute reads benifitList instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after doInBackground has returned, so the list is complete
            // when the adapter receives it.
            benifitAdapter=new BenifitAdapter(Activity_Colour_Benifit.this,benifitList,images);
            viewPager_benifit.setAdapter(benifitAdapter);

        }

        }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls GlobalClass.deleteCache with this activity after the framework's own teardown.
        GlobalClass.deleteCache(this);
    }


    /**
     * Reads the whole asset in a single read into a buffer sized by available() and decodes it as
     * UTF-8. On IOException it returns null, which doInBackground checks before parsing.
     */
    public String loadJSONFromAsset() {


        String json = null;
        try {
            InputStream is = getAssets().open("benefitsofcoloursfengshui.json");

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

}
