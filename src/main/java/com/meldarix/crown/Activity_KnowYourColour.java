/*
 * Shows a horizontally paged set of colour cards read from the KnowYourColours.json asset.
 * onCreate binds the views, styles the pager and starts GetKYC. That task reads and parses the
 * asset off the main thread into kycList. onPostExecute then builds a KYCAdapter over that list
 * and the images array and attaches it to the pager, while the back image simply finishes the
 * activity.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.meldarix.crown.KYC.KYC_Bean;
import com.meldarix.crown.adapter.KYCAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_KnowYourColour extends Activity {

    ImageView img_back;

    ViewPager pagerKYC;

    List<KYC_Bean> kycList;

    KYCAdapter kycAdapter;

    /**
     * Twelve drawable ids in a fixed order, handed to KYCAdapter together with kycList; nothing in
     * this class ties their order to the JSON entries.
     */
    int[] images = {R.drawable.kyc_kyc, R.drawable.kyc_yellow, R.drawable.kyc_red, R.drawable.kyc_green, R.drawable.kyc_orange,
            R.drawable.kyc_white, R.drawable.kyc_blue, R.drawable.kyc_gray, R.drawable.kyc_purple,
            R.drawable.kyc_pink, R.drawable.kyc_black, R.drawable.kyc_brown};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);

        img_back = (ImageView) findViewById(R.id.img_back_shui_kyc);

        pagerKYC = (ViewPager) findViewById(R.id.view_all_kyc);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // The 80 px side padding with clipping turned off lets the neighbouring pages show at the
        // edges, and the 20 px margin separates them.
        pagerKYC.setPageMargin(20);
        pagerKYC.setPadding(80, 0, 80, 0);
        pagerKYC.setHorizontalFadingEdgeEnabled(true);
        pagerKYC.setFadingEdgeLength(0);
        pagerKYC.setClipToPadding(false);
        pagerKYC.setCurrentItem(0);
        kycList = new ArrayList<>();

        // The shift depends on the pager's current item rather than each page's position, so all
        // pages move together: -60 px while the first card is current, +60 px on the last, 0
        // otherwise. With five cards, current index 4 equals getCount() - 1 and gives +60.
        pagerKYC.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                if (pagerKYC.getCurrentItem() == 0) {
                    view.setTranslationX(-60);
                } else if (pagerKYC.getCurrentItem() == kycAdapter.getCount() - 1) {
                    view.setTranslationX(60);
                } else {
                    view.setTranslationX(0);
                }
            }
        });

        new GetKYC().execute();
    }

    /**
     * Reads the whole asset into one buffer sized from available() and decodes it as UTF-8. An
     * IOException is logged and returns null, which GetKYC treats as no data.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("KnowYourColours.json");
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

    private class GetKYC extends AsyncTask<String, Void, String> {

        public GetKYC() {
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

            // A missing "FSKYC", "title" or "content" key throws JSONException, and the catch sits
            // outside the loop, so entries added before the failure stay in kycList.
            if (jsonResponse != null) {
                try {
                    JSONObject json = new JSONObject(jsonResponse);
                    JSONArray array = json.getJSONArray("FSKYC");
                    Log.e("LOG", "LENGHT=======> " + (array.length()));
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject job = array.getJSONObject(i);
                        KYC_Bean colourData = new KYC_Bean();
                        colourData.title=  job.getString("title");
                        colourData.content =  job.getString("content");
                        kycList.add(colourData);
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

            // The adapter is set only when at least one card was parsed; otherwise the pager is
            // left without one.
            if (kycList != null && kycList.size() > 0) {
                kycAdapter = new KYCAdapter(Activity_KnowYourColour.this, kycList, images);
                pagerKYC.setAdapter(kycAdapter);
            }
        }
    }
}
