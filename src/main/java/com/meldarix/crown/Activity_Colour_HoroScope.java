/*
 * Lets the user pick a sun sign, loads that sign's colour horoscope from a bundled JSON asset on a
 * background task, and hands the result to the details screen. The user first taps the sign label,
 * which reveals and opens the spinner. Each selection stores the sign name in horoscope_str and
 * starts a new GetColourHoroScope. That task's onPostExecute writes list_sub_horoscope, sign_name
 * and prediction_msg, which the show button then packs into a bundle. With no sign selected, the
 * show button only shows a toast.
 */
package com.meldarix.crown;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.adapter.SpineerHoroscopeAdapter;
import com.meldarix.crown.beans.ColourHoroscopeBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Colour_HoroScope extends AppCompatActivity {


    private Spinner spineer;
    private TextView showBtn;
    private TextView signLabel;
    SpineerHoroscopeAdapter spineerHoroscopeAdapter;

    private String horoscope_str;
    private String sign_name;

    private String ColorCode;
    private String ColorName;
    private String prediction_msg;

    /**
     * Holds the colours of the sign loaded most recently. Each finished task replaces its
     * contents, and the show button sends it to the details screen.
     */
    ArrayList<ColourHoroscopeBean> list_sub_horoscope;

    /**
     * The spinner position indexes this array, and the chosen name is the key into the JSON's
     * per-sign object, so each spelling must match the asset's keys. The same array is given to
     * the spinner adapter, which keeps positions aligned.
     */
    String signs[] = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_horo_scope);


        list_sub_horoscope = new ArrayList<>();
        showBtn = (TextView) findViewById(R.id.show_colour_btn);
        signLabel = (TextView) findViewById(R.id.bank_name_textview);
        spineer = (Spinner) findViewById(R.id.horoscope_spinner);

        signLabel.setVisibility(View.VISIBLE);
        signLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label hides itself on the first tap, and nothing here makes it visible
                // again, so the adapter is built only once per activity instance.
                signLabel.setVisibility(View.GONE);
                spineer.setVisibility(View.VISIBLE);
                spineer.performClick();
                spineerHoroscopeAdapter = new SpineerHoroscopeAdapter(Activity_Colour_HoroScope.this, signs);
                spineer.setAdapter(spineerHoroscopeAdapter);
            }
        });

        spineer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                horoscope_str = signs[position];
                // Every selection starts its own task with a fresh colours list. AsyncTask.execute
                // runs tasks one after another, so the last selection's result is the one left in
                // the fields.
                new GetColourHoroScope().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        showBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // horoscope_str is set only by a spinner selection, so this tests whether any sign
                // has been chosen, not whether its data has finished loading.
                if (horoscope_str != null && horoscope_str.length() > 0) {
                    Intent i = new Intent(new Intent(Activity_Colour_HoroScope.this, Activity_Colour_Horoscope_Details.class));
                    // The keys BUNDLE, ARRAYLIST, sign_name and prediction_msg are the ones
                    // Activity_Colour_Horoscope_Details reads back.
                    Bundle args = new Bundle();
                    args.putSerializable("ARRAYLIST", list_sub_horoscope);
                    i.putExtra("BUNDLE", args);
                    args.putString("sign_name",sign_name);
                    args.putString("prediction_msg",prediction_msg);
                    Log.e("LOG", "Coming list_sub_horoscope size" + list_sub_horoscope.size());
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Select Your Sun Sign", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Rebuilds list_sub_horoscope, sign_name and prediction_msg for horoscope_str. These are the
     * fields the show button sends; onPostExecute sets them on the UI thread, so a tap on show
     * before then sends the previous sign in full.
     */
    private class GetColourHoroScope extends AsyncTask<String, Void, String> {
        /**
         * Each task builds its own list, so a running load never writes into the list the activity
         * sends. The results are copied into list_sub_horoscope only on the UI thread.
         */
        ArrayList<ColourHoroscopeBean> colours = new ArrayList<>();
        String sign, prediction;

        public GetColourHoroScope() {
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

                    Log.e("Log *** ", "hello");
                    // The expected shape is colourHoroscope2018, then an object keyed by sign
                    // name, then an array of entries. Each entry has sign, prediction and a
                    // colours array of cCode/cName pairs. A missing key throws JSONException,
                    // which is logged, and any colours added before it are kept.
                    JSONObject horoscopes = jsonObject.getJSONObject("colourHoroscope2018");
                    JSONArray signEntries = horoscopes.getJSONArray(horoscope_str);
                    for (int i = 0; i < signEntries.length(); i++) {
                        JSONObject signEntry = signEntries.getJSONObject(i);
                        // sign and prediction are overwritten for each entry, while colours from
                        // all entries accumulate. For example, two entries with 3 and 2 colours
                        // give 5 beans and the second entry's prediction.
                        sign = signEntry.getString("sign");
                        prediction = signEntry.getString("prediction");
                        Log.e("Log jsonArray1 sign *** ", "" + sign);
                        Log.e("Log jsonArray1 prediction *** ", prediction);
                        JSONArray colourArray = signEntry.getJSONArray("colours");
                        Log.e("Log jsonArray1 Aries sublist size *** ", String.valueOf(colourArray.length()));
                        for (int j = 0; j < colourArray.length(); j++) {
                            JSONObject colourObject = colourArray.getJSONObject(j);
                            ColorCode = colourObject.getString("cCode");
                            ColorName = colourObject.getString("cName");
                            ColourHoroscopeBean horoscopeBean = new ColourHoroscopeBean();
                            horoscopeBean.setcCode(ColorCode);
                            horoscopeBean.setcName(ColorName);
                            colours.add(horoscopeBean);
                            Log.e("Log jsonArray1 cCode *** ", ColorCode);
                            Log.e("Log jsonArray1 cName *** ", ColorName);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The return value is unused; the data reaches onPostExecute through the task's
            // fields.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Clearing and refilling in place keeps the same list object that the show button
            // serialises.
            list_sub_horoscope.clear();
            list_sub_horoscope.addAll(colours);
            sign_name = sign;
            prediction_msg = prediction;
        }
    }


    /////////////////////   {{Horoscope Json}} ////////////////////////////////


    public String loadJSONFromAsset() {
        // Sizes the buffer from available(), fills it with one read and decodes it as UTF-8.
        // Returns null if the asset cannot be opened or read.
        String json = null;
        try {
            InputStream is = getAssets().open("colourHoroscope.json");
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
