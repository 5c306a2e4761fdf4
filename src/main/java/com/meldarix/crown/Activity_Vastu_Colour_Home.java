/*
 * Shows a list of area-to-colour pairs read from a bundled JSON asset. onCreate binds the views
 * and gives the adapter an empty shared list plus a fixed array of twelve drawables. It then
 * starts a background task that reads and parses the asset off the main thread into the task's own
 * rows list. onPostExecute copies those rows into the shared list and refreshes the adapter on the
 * main thread. Leaving the screen clears the app cache through GlobalClass.
 */
package com.meldarix.crown;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldarix.crown.adapter.VastuHomeColour_Adapter;
import com.meldarix.crown.beans.VastuHomeBeans;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Vastu_Colour_Home extends AppCompatActivity {
    TextView txt_head, label_texts;
    ImageView back;
    ListView list_benifits;
    VastuHomeColour_Adapter vastuHomeAdapter;
    /**
     * The adapter holds this same list by reference. It is only changed in onPostExecute, on the
     * main thread, and each change is followed by notifyDataSetChanged.
     */
    List<VastuHomeBeans> homeColourList;

    // List view Image
    int[] images = {R.drawable.cm_red, R.drawable.cm_orange, R.drawable.cm_yellow, R.drawable.cm_pink,
            R.drawable.cm_green, R.drawable.cm_bl_green, R.drawable.cm_deepblue, R.drawable.cm_purple, R.drawable.cm_black,
            R.drawable.cm_white, R.drawable.cm_gray, R.drawable.cm_brown, };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_benifit);
        list_benifits = (ListView) findViewById(R.id.list_benifits);
        back = (ImageView) findViewById(R.id.img_back_benifit);
        label_texts = (TextView) findViewById(R.id.label_texts);
        label_texts.setText("Vastu Colours for Home :");
        txt_head = (TextView) findViewById(R.id.txt_head);
        txt_head.setText("VASTU COLOURS HOME");

        // Created empty before the adapter, so the adapter starts with zero rows and later sees
        // the added rows through the same reference.
        homeColourList = new ArrayList<VastuHomeBeans>();
        //Setting up adapter
        vastuHomeAdapter = new VastuHomeColour_Adapter(Activity_Vastu_Colour_Home.this,  homeColourList,images);
        list_benifits.setAdapter(vastuHomeAdapter);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // Started last, after the adapter is set, so onPostExecute always finds vastuHomeAdapter
        // assigned.
        new VastuColourHome().execute();
    }
    // This method is used to load json from local asset
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("Vastu_Colours_For_Home.json");
            // available() is taken as the whole asset size; the buffer is sized to it and filled
            // by a single read.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On a read failure the method returns null instead of throwing.
            return null;
        }
        return json;
    }
    // This  method is used to pass json key object value and array value 
    private class VastuColourHome extends AsyncTask<String, Void, String> {
        List<VastuHomeBeans> rows = new ArrayList<VastuHomeBeans>();

        public VastuColourHome() {
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Every pair of adjacent double quotes in the raw text becomes the word null before
            // parsing, so "area":"" is read as "area":null.
            final String json = loadJSONFromAsset().replace("\"\"", "null");
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The top-level key must be colourDirectionPlanets; if it is absent, the
                    // JSONException below is caught and rows stays empty.
                    JSONArray jsonArray = jsonObject.getJSONArray("colourDirectionPlanets");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            VastuHomeBeans data = new VastuHomeBeans();
                            JSONObject rowObject = jsonArray.getJSONObject(i);

                            // Each element needs both area and colour keys; a missing key throws
                            // and ends the loop, but rows added before it are kept.
                            String str_area = rowObject.getString("area");
                            Log.e("LOG", " result str_area test " + str_area);
                            String str_colour = rowObject.getString("colour");

                            data.setArea(str_area);
                            data.setColour(str_colour);
                            rows.add(data);
                        }
                    }

                } catch (JSONException e) {
                    // After a parse failure, onPostExecute still runs and shows whatever rows were
                    // parsed before the exception.
                    e.printStackTrace();
                }

            }
            // The result is unused, because onPostExecute only adds the rows and refreshes the
            // adapter.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the main thread, so the shared list is only touched here.
            homeColourList.addAll(rows);
            //Notify to adapter
            vastuHomeAdapter.notifyDataSetChanged();
        }

    }


    //App data clear
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
