/*
 * Lists colours with their suitable directions and planets, read from a bundled JSON asset. It
 * reuses the activity_colour_benifit layout and sets the header and label text in code. It then
 * starts GetDirectionsPlanets, which loads the asset through AppUtils and, on a background thread,
 * appends one DirectionPlanetBean per array element to directionPlanetList. onPostExecute wraps
 * the list and the images array in a DirectionPlanetAdapter and binds it to the ListView.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.ColourVastu.DirectionPlanetBean;
import com.meldarix.crown.adapter.DirectionPlanetAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Colour_Direction_Planet extends Activity {

    /**
     * Eight drawable ids passed to DirectionPlanetAdapter along with the list; the adapter decides
     * how they line up with rows.
     */
    int images[] = {R.drawable.white, R.drawable.blue, R.drawable.green, R.drawable.coralred, R.drawable.yellow_shades, R.drawable.greenshades, R.drawable.silver,R.drawable.white_one};
    List<DirectionPlanetBean> directionPlanetList;
    TextView txt_head,label_texts;
    ImageView img_back;
    ListView list_directions;
    AppUtils appUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_benifit);
        txt_head=(TextView)findViewById(R.id.txt_head);
        label_texts=(TextView)findViewById(R.id.label_texts);
        img_back=(ImageView)findViewById(R.id.img_back_benifit);
        list_directions=(ListView)findViewById(R.id.list_benifits);
        // Built before the task starts, because doInBackground reads the asset through it.
        appUtils=new AppUtils(Activity_Colour_Direction_Planet.this);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created before execute so the background task can append straight into it.
        directionPlanetList=new ArrayList<>();
        txt_head.setText("COLOUR DIRECTIONS & PLANETS");
        label_texts.setText("Vastu Colours & Suitable Directions:");
        new GetDirectionsPlanets().execute();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls GlobalClass.deleteCache with this activity after the framework's own teardown.
        GlobalClass.deleteCache(this);
    }
    private class GetDirectionsPlanets extends AsyncTask<String, Void, String> {

        public GetDirectionsPlanets() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... params) {
            String result = appUtils.loadJSONFromAsset("Colours_Directions_Planets.json");

            // Replaces each empty-string value in the raw text with a JSON null before parsing.
            result = result.replace("\"\"", "null");
            if(result!=null) {
                try {
                    JSONObject obj = new JSONObject(result);

                    JSONArray directionPlanetArray = obj.getJSONArray("colourDirectionPlanets");
                    if(directionPlanetArray!=null) {
                        for (int i = 0; i < directionPlanetArray.length(); i++) {
                            DirectionPlanetBean data = new DirectionPlanetBean();
                            JSONObject dataObject = directionPlanetArray.getJSONObject(i);
                            data.colour=dataObject.getString("colour");
                            data.direction=dataObject.getString("direction");
                            // JSON keys are case-sensitive, and this field is read from "Planet"
                            // with a capital P, unlike the other two.
                            data.planet=dataObject.getString("Planet");
                            directionPlanetList.add(data);
                        }
                    }

                } catch (JSONException e) {
                    // A missing key stops parsing here, and rows already added stay in the list
                    // for the adapter.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread once the background parse has finished, so the adapter gets
            // the full list.
            DirectionPlanetAdapter direction_planetAdapter=new DirectionPlanetAdapter(Activity_Colour_Direction_Planet.this,directionPlanetList,images);
            list_directions.setAdapter(direction_planetAdapter);

        }

    }


}
