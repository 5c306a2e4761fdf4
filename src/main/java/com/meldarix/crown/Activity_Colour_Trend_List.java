/*
 * Loads colour trend headings and texts from the bundled ColourTrend.json on a background task
 * into colourList. That one list is shared by a RecyclerView adapter and a ListView adapter, both
 * given the same images array. initRecycleAdapter must run before the task finishes, because
 * onPostExecute notifies trendsAdapter. Tapping a list row opens Activity_Colour_Trend_Details
 * with the row's heading, its text and its index as a string; that index selects the palette on
 * the detail screen.
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.adapter.ColourTrendAdapter;
import com.meldarix.crown.adapter.TrendsAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Colour_Trend_List extends AppCompatActivity {

    TrendsAdapter trendsAdapter;
    ColourTrendAdapter colourTrendAdapter;
    List<MeaningBean> colourList;
    RecyclerView rv_following_me;
    ImageView img_back_colour_trend_list,img_colour_trend_details;
    private ListView listview;

    /**
     * Passed to both adapters together with colourList; the detail screen maps row indexes 0 to 6
     * to palettes in this same order.
     */
    int images[] =
            {
                    R.drawable.yellow, R.drawable.blues, R.drawable.berries, R.drawable.black,
                    R.drawable.blue_greens, R.drawable.greys, R.drawable.beige
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_trend_list);

        colourList = new ArrayList<>();

        initRecycleAdapter();

        listview = (ListView) findViewById(R.id.color_trend_list);
        colourTrendAdapter = new ColourTrendAdapter(this,colourList,images);
        listview.setAdapter(colourTrendAdapter);

        img_back_colour_trend_list =(ImageView)findViewById(R.id.img_back_colour_trend_list);

        img_colour_trend_details =(ImageView)findViewById(R.id.img_colour_trend_details);

        img_colour_trend_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent trend = new Intent(Activity_Colour_Trend_List.this, Activity_Colour_Trends.class);
                startActivity(trend);
            }
        });


        img_back_colour_trend_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // The row index is sent as a string position. For example, tapping the third row (i = 2)
        // sends "2", which the detail screen maps to the berries palette.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                String str_header = colourList.get(i).colour_name;
                String str_content = colourList.get(i).meaning;
                int position = i;

                Intent i1 = new Intent(Activity_Colour_Trend_List.this, Activity_Colour_Trend_Details.class);

                i1.putExtra("header",str_header);
                i1.putExtra("content",str_content);
                i1.putExtra("position",String.valueOf(position));

                Log.e("LOG","Position ++++"+ position);
                Log.e("LOG","Coming str_header ++++"+ str_header);
                Log.e("LOG","Coming str_content +++"+ str_content);
                startActivity(i1);

            }
        });

        new GetTrendColour().execute();

    }


    private class GetTrendColour extends AsyncTask<String, Void, String> {

        String selectedColourEmotions;
        /**
         * Filled on the worker thread and merged into colourList only in onPostExecute, which runs
         * on the main thread, so the adapters' shared list changes only on the UI thread.
         */
        List<MeaningBean> trends = new ArrayList<>();

        public GetTrendColour() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String json = loadJSONFromAsset();
            // Each empty string literal in the raw text becomes a JSON null before parsing. When
            // the asset could not be read, the null skips parsing and no trends are added.
            String response = json != null ? json.replace("\"\"", "null") : null;

            if(response != null) {
                try {

                    JSONObject rootJson = new JSONObject(response);

                    // A missing key or a bad item throws JSONException, which is caught below.
                    // Items parsed before the failure stay in trends and are still shown.
                    JSONArray articleArray = rootJson.getJSONArray("ColourTrends");

                    if (articleArray != null) {

                        for (int i=0; i < articleArray.length(); i++) {

                            MeaningBean data = new MeaningBean();
                            JSONObject articalObject = articleArray.getJSONObject(i);
                            data.colour_name  = articalObject.getString("heading");
                            data.meaning = articalObject.getString("content");
                            trends.add(data); } } } catch (JSONException e) { e.printStackTrace(); }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Appending to the shared list updates both adapters' data at once; each one is still
            // notified separately.
            colourList.addAll(trends);

            if(rv_following_me != null){
                rv_following_me.getRecycledViewPool().clear();
            }

            trendsAdapter.notifyDataSetChanged();
            colourTrendAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Sets up the RecyclerView with a vertical LinearLayoutManager and an adapter over the
     * still-empty colourList. It is called before the list view adapter is created and before the
     * task starts.
     */
    private void initRecycleAdapter() {

        rv_following_me = (RecyclerView)findViewById(R.id.recycleview_trends);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_following_me.setLayoutManager(linearLayoutManager);
        rv_following_me.getRecycledViewPool().clear();
        trendsAdapter = new TrendsAdapter(colourList,Activity_Colour_Trend_List.this,images);
        rv_following_me.setAdapter(trendsAdapter);

    }


    /**
     * Sizes the buffer from available(), fills it with a single read and decodes it as UTF-8. On
     * IOException it returns null, which doInBackground treats as having no data.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("ColourTrend.json");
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
