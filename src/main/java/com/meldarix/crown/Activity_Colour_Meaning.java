/*
 * Lists colour names with their meanings, read from the colourmeanings.json asset. onCreate binds
 * an adapter to an empty meaningList and a fixed array of colour drawables, then starts
 * GetColourMeanings. That task appends one MeaningBean per element of the FSColourMeanings array
 * in the background, and onPostExecute notifies the adapter. Until then the list shows nothing.
 */
package com.meldarix.crown;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.adapter.ColourMeaning_Adapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Colour_Meaning extends AppCompatActivity {

    ColourMeaning_Adapter colourMeaning_adapter;

    /**
     * Twelve colour drawables given to the adapter alongside the meanings. ColourMeaning_Adapter
     * decides how they are paired with entries.
     */
    int[] images = {R.drawable.cm_red, R.drawable.cm_orange, R.drawable.cm_yellow, R.drawable.cm_pink, R.drawable.cm_green, R.drawable.cm_bl_green, R.drawable.cm_deepblue, R.drawable.cm_purple, R.drawable.cm_black, R.drawable.cm_white, R.drawable.cm_gray, R.drawable.cm_brown};


    ImageView img_back;
    ListView list_benifits;

    List<MeaningBean> meaningList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_benifit);


        list_benifits = (ListView) findViewById(R.id.list_benifits);
        img_back = (ImageView) findViewById(R.id.img_back_benifit);


        meaningList = new ArrayList<>();

        // The adapter holds this same list object, so items the task adds later appear once
        // notifyDataSetChanged is called.
        colourMeaning_adapter = new ColourMeaning_Adapter(Activity_Colour_Meaning.this, meaningList, images);
        list_benifits.setAdapter(colourMeaning_adapter);


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        new GetColourMeanings().execute();
    }

    private class GetColourMeanings extends AsyncTask<String, Void, String> {

        public GetColourMeanings() {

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
                    // Each element needs a name key and a meaning key. A missing key throws, which
                    // stops the loop and keeps the entries already added.
                    JSONArray jsonArray = jsonObject.getJSONArray("FSColourMeanings");

                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MeaningBean data = new MeaningBean();
                            JSONObject meaningsObject = jsonArray.getJSONObject(i);
                            data.colour_name = meaningsObject.getString("name");
                            data.meaning = meaningsObject.getString("meaning");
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
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after every entry has been appended, so the adapter refreshes
            // once with the full list.
            colourMeaning_adapter.notifyDataSetChanged();
        }
    }


    ////////////////////////////////  {{READ JSON}} ///////////////////////////////////

    public String loadJSONFromAsset() {
        // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8.
        // Returns null on IOException.
        String json = null;
        try {
            InputStream is = getAssets().open("colourmeanings.json");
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
