/*
 * Shows a grid of colours for an emotion, either from a list handed in through the intent or from
 * matches looked up in a bundled JSON asset. With a "ColourList" extra, the grid is bound to that
 * list at once and headed "TRENDING COLOURS". Without it, the grid is bound to an empty list, and
 * a background task parses the asset and appends matches to that same list. It then notifies the
 * adapter on the UI thread, so the task must add to colourList rather than replace it. The back
 * image closes the screen, and destroying it clears the cache.
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.adapter.Emotion_Result_Adapter;
import com.meldarix.crown.beans.ColourEmotionBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Emotion_Result extends AppCompatActivity {
    GridView grid_result;
    ImageView img_back;
    String emotion, colour;
    TextView txt_heading;
    List<ColourEmotionBean> colourList;
    Emotion_Result_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotions_result);

        grid_result = (GridView) findViewById(R.id.grid_emotion_result);
        img_back = (ImageView) findViewById(R.id.img_emotion_back);
        txt_heading = (TextView) findViewById(R.id.price_calc);
        colourList = new ArrayList<ColourEmotionBean>();
        Intent i = getIntent();

        // A missing extra leaves the field null, and string concatenation then puts "null" in the
        // lookup key, e.g. colour "Red" with no emotion gives "Rednull".
        if (i.hasExtra("emotion")) {
            emotion = i.getExtras().getString("emotion");
        }
        if (i.hasExtra("colour")) {
            colour = i.getExtras().getString("colour");
        }

        if (i.hasExtra("ColourList")) {
            // This is an unchecked cast, and it replaces the empty list created above.
            colourList = (List<ColourEmotionBean>) i.getExtras().getSerializable("ColourList");
            adapter = new Emotion_Result_Adapter(this, colourList);
            grid_result.setAdapter(adapter);
            txt_heading.setText("TRENDING COLOURS");
        } else {
            txt_heading.setText("COLOUR EMOTIONS");
            adapter = new Emotion_Result_Adapter(this, colourList);
            grid_result.setAdapter(adapter);
            // The key is colour followed by emotion with no separator, e.g. "Blue" and "Calm" give
            // "BlueCalm".
            new MatchColourEmotions(colour + emotion).execute();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Reads the whole asset into one string, with the buffer sized from available(). It returns
     * null on IOException, which doInBackground treats as nothing to add.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("crowncolourandemotions.json");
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
     * The key comes through the constructor, and the execute() arguments are ignored.
     */
    public class MatchColourEmotions extends AsyncTask<String, Void, String> {
        String selectedColourEmotions;

        public MatchColourEmotions(String selectedColourEmotions) {
            this.selectedColourEmotions = selectedColourEmotions;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... aurl) {
            String result = loadJSONFromAsset();
            if (result != null) {
                // Every pair of adjacent double quotes becomes the literal null before parsing, so
                // an empty string value such as "code": "" is parsed as "code": null.
                result = result.replace("\"\"", "null");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // These empty defaults let a missing "colors" object or a missing key fall
                    // through to an empty array, so nothing is added.
                    JSONObject colourobject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    if (jsonObject.has("colors")) {
                        colourobject = jsonObject.getJSONObject("colors");
                    }

                    if (colourobject.has(selectedColourEmotions)) {
                        jsonArray = colourobject.getJSONArray(selectedColourEmotions);
                    }

                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataObject = jsonArray.getJSONObject(i);
                            ColourEmotionBean colourData = new ColourEmotionBean();
                            // Each entry needs "code" and "name". A missing one throws
                            // JSONException, which ends the loop but keeps the entries added so
                            // far.
                            colourData.code = dataObject.getString("code");
                            colourData.name = dataObject.getString("name");
                            // This runs on the background thread into the list the adapter already
                            // holds, and the adapter is only told in onPostExecute.
                            colourList.add(colourData);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The result is unused because matches travel through the shared colourList.
            return null;
        }

        @Override
        protected void onPostExecute(String unused) {
            super.onPostExecute(unused);

            adapter.notifyDataSetChanged();


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
