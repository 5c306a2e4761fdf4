/*
 * A paint-cost form: the user picks a paint sub-category, a paint and a package from spinners,
 * types length, height, coats and sides, and the screen then opens ActivityPaintCalculatorResult
 * with those values as Intent extras. Each sub-category selection starts GetPriceList. That task
 * reads the paintcalculator.json asset on a worker thread and builds one PaintCalculator per
 * paint, with packages and costs joined by commas. It then hands the list to the paint spinner on
 * the UI thread, and picking a paint splits its package string into the package spinner's entries.
 * A placeholder TextView sits in front of each spinner, and its visibility is the state the click
 * handlers and submit checks read to keep the order sub-category, paint, package.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.adapter.SpineerCalculatorAdapter;
import com.meldarix.crown.adapter.SpineerPaintCalculateAdapter;
import com.meldarix.crown.beans.PaintCalculator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPriceCalculator extends Activity {
    ImageView btn_back;
    TextView form_msg,price_Title,textView1,textView2,
            textView3,textView4,textView5,textView6,textView7,textView8;
    Button button_submit;
    EditText height_meter,length_meter,coats_no,sides_no;
    String[] colourCategories={"Decorative"};
    List<String> paintNameList;
    List<String> packageList;
    List<String> costList;
    /**
     * Package names of the selected paint, in the same order as the package spinner's positions,
     * so a selected position indexes this array directly.
     */
    String[] PkgAvailable;
    TextView paint_category_txt,paint_sub_category_txt,paint_txt,paint_package_txt;
    Spinner paint_category,paint_sub_category,paint,paint_package;
    SpineerCalculatorAdapter spineerCalculatorAdapter;
    SpineerPaintCalculateAdapter spineerPaintCalculateAdapter;
    /**
     * These names are shown in the sub-category spinner and are also used as keys into the asset's
     * "Sub-Categories" object, so each must match a key there exactly or the parse throws
     * JSONException.
     */
    String [] decorativeCategory={"Emulsion Water Based", "Gloss/Oil Based Paints",
            "Textured Finishes Special Effects"};
    /**
     * Read only by the "Intermediate" branch of the category listener.
     */
    String [] IntermediateCategory={"Primers", "Undercoats"};
    /**
     * Current selections, read by GetPriceList and by the submit handler; each stays null until
     * the spinner that sets it fires.
     */
    private String str_colourCategory,str_colourSubCategory,str_paintName,str_sprateRate,str_package_data;
    /**
     * AllPkgCost holds the selected paint's costs as one comma-joined string, passed to the result
     * screen without being split here.
     */
    private String paintName,spreadRateGloble,AllPkgCost;
    /**
     * Each flag turns true on the first text change of its field and is never reset, so it records
     * that the field was edited, not that it is non-empty.
     */
    Boolean length=false,height=false,coat=false,side=false;
    /**
     * Backs the paint spinner; onPostExecute replaces its contents, and the paint spinner's
     * positions index into it.
     */
    List<PaintCalculator> PaintColourNameList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_calculator);
        // The lists are created before any listener is registered, because spinner callbacks and
        // GetPriceList use them.
        paintNameList = new ArrayList<String>();
        packageList = new ArrayList<String>();
        costList = new ArrayList<String>();
        PaintColourNameList = new ArrayList<PaintCalculator>();
        // One typeface is loaded once and applied to every label, button and input below.
        Typeface tf_reg = GlobalClass.getTypeface(ActivityPriceCalculator.this,"RobotoRegular.ttf");
        form_msg=(TextView)findViewById(R.id.form_msg);
        form_msg.setTypeface(tf_reg);
        price_Title=(TextView)findViewById(R.id.price_calc);
        button_submit = (Button)findViewById(R.id.button_paint);
        button_submit.setTypeface(tf_reg);
        btn_back = (ImageView)findViewById(R.id.price_calc_back_btn);
        textView1=(TextView)findViewById(R.id.text1);
        textView1.setTypeface(tf_reg);
        textView2=(TextView)findViewById(R.id.text2);
        textView2.setTypeface(tf_reg);
        textView3=(TextView)findViewById(R.id.text3);
        textView3.setTypeface(tf_reg);
        textView4=(TextView)findViewById(R.id.text4);
        textView4.setTypeface(tf_reg);
        textView5=(TextView)findViewById(R.id.text5);
        textView5.setTypeface(tf_reg);
        textView6=(TextView)findViewById(R.id.text6);
        textView6.setTypeface(tf_reg);
        textView7=(TextView)findViewById(R.id.text7);
        textView7.setTypeface(tf_reg);
        textView8=(TextView)findViewById(R.id.text8);
        textView8.setTypeface(tf_reg);
        paint_category_txt=(TextView)findViewById(R.id.paint_category_txt);
        paint_category_txt.setTypeface(tf_reg);
        paint_sub_category_txt=(TextView)findViewById(R.id.paint_sub_category_txt);
        paint_sub_category_txt.setTypeface(tf_reg);
        paint_txt=(TextView)findViewById(R.id.paint_txt);
        paint_txt.setTypeface(tf_reg);
        paint_package_txt=(TextView)findViewById(R.id.paint_package_txt);
        paint_package_txt.setTypeface(tf_reg);
        sides_no=(EditText)findViewById(R.id.sides_no);
        sides_no.setTypeface(tf_reg);
        coats_no=(EditText)findViewById(R.id.coats_no);
        coats_no.setTypeface(tf_reg);
        height_meter=(EditText)findViewById(R.id.height_meter);
        height_meter.setTypeface(tf_reg);
        length_meter=(EditText)findViewById(R.id.length_meter);
        length_meter.setTypeface(tf_reg);
        paint_category=(Spinner)findViewById(R.id.paint_category);
        paint_category.setPrompt("Select One");
        paint_sub_category=(Spinner)findViewById(R.id.paint_sub_category);
        paint=(Spinner)findViewById(R.id.paint);
        paint_package=(Spinner)findViewById(R.id.paint_package);

        // The category is fixed text, so the user never picks a category.
        paint_category_txt.setText("Decorative");

        // Tapping the placeholder swaps it for the real spinner and opens the dropdown through
        // performClick, so one tap both reveals and opens the list. The placeholder stays GONE
        // afterwards, which the later handlers read as "sub-category chosen".
        paint_sub_category_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paint_sub_category_txt.setVisibility(View.GONE);
                paint_sub_category.setVisibility(View.VISIBLE);
                paint_sub_category.performClick();
            }
        });

        paint_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A still-visible sub-category placeholder means that spinner was never revealed,
                // so the paint list is not opened yet.
                if (paint_sub_category_txt.getVisibility() == View.VISIBLE) {
                    paint_txt.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Please Select Paint Sub Category First!", Toast.LENGTH_SHORT).show();
                } else {
                    paint_txt.setVisibility(View.GONE);
                    paint.setVisibility(View.VISIBLE);
                    paint.performClick();
                }

            }
        });
        paint_package_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate one step later: the package list opens only once the paint spinner has
                // been revealed.
                if(paint_txt.getVisibility() == View.VISIBLE){
                    paint_package_txt.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Please Select Paint First!", Toast.LENGTH_SHORT).show();
                }else{
                    paint_package_txt.setVisibility(View.GONE);
                    paint_package.setVisibility(View.VISIBLE);
                    paint_package.performClick();
                }

            }
        });

        // Once this adapter is attached, Android normally delivers an initial onItemSelected for
        // position 0, so GetPriceList runs for the first sub-category without a user action.
        spineerPaintCalculateAdapter = new SpineerPaintCalculateAdapter(this,decorativeCategory);
        paint_sub_category.setAdapter(spineerPaintCalculateAdapter);

       // str_colourCategory is set to "Decorative" on every selection whatever the position, so
       // only the first branch runs here; the other branches cover other category names.
       paint_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_colourCategory="Decorative";
                Log.e("Log Spinner","str_colourCategory "+str_colourCategory);

                if (str_colourCategory.equalsIgnoreCase("Decorative")){
                    spineerPaintCalculateAdapter = new SpineerPaintCalculateAdapter(ActivityPriceCalculator.this,decorativeCategory);
                    paint_sub_category.setAdapter(spineerPaintCalculateAdapter);
                    spineerPaintCalculateAdapter.notifyDataSetChanged();
                    paint_sub_category_txt.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                }else if(str_colourCategory.equalsIgnoreCase("Intermediate")){
                    spineerPaintCalculateAdapter = new SpineerPaintCalculateAdapter(ActivityPriceCalculator.this,IntermediateCategory);
                    paint_sub_category.setAdapter(spineerPaintCalculateAdapter);
                    spineerPaintCalculateAdapter.notifyDataSetChanged();
                    paint_sub_category_txt.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                }else{
                    paint_sub_category_txt.setVisibility(View.GONE);
                    paint_sub_category.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);

                    // With no sub-category to choose, the price list is loaded at once and
                    // GetPriceList reads the "noSubCategory" array.
                    new GetPriceList().execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        paint_sub_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The category is reset so GetPriceList reads the Decorative section. The position
                // indexes decorativeCategory, which matches the adapter built from that array; for
                // example, position 1 gives "Gloss/Oil Based Paints".
                str_colourCategory="Decorative";
                str_colourSubCategory = decorativeCategory[position];

                // A new task per selection, since an AsyncTask instance can execute only once; its
                // onPostExecute replaces the paint spinner's list.
                new GetPriceList().execute();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        paint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes PaintColourNameList because the paint spinner's adapter was
                // built over that list.
                str_paintName=PaintColourNameList.get(position).PaintName;
                str_sprateRate=PaintColourNameList.get(position).SprateRate;
                // Packages is the comma-joined package list built in GetPriceList, so
                // splitting on "," restores one entry per package. For example, "1L,4L" becomes
                // ["1L", "4L"]. A package name that itself contains a comma would be split into
                // two entries.
                PkgAvailable=PaintColourNameList.get(position).Packages.split(",");
                AllPkgCost=PaintColourNameList.get(position).Costs;
                // A fresh adapter per paint means the package spinner shows only this paint's
                // packages. The shared adapter field is reassigned, so it now points at the
                // package adapter, not the sub-category one.
                spineerPaintCalculateAdapter = new SpineerPaintCalculateAdapter(ActivityPriceCalculator.this,PkgAvailable);
                paint_package.setAdapter(spineerPaintCalculateAdapter);
                spineerPaintCalculateAdapter.notifyDataSetChanged();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        paint_package.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Holds the package name text, for example "4L" from the split shown above.
                str_package_data = PkgAvailable[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        length_meter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The flag is set before the check, so this field counts itself as edited. The
               // button is only restyled and never restored, and the click handler validates the
               // fields on its own.
               length=true;
                if(paint_sub_category.getVisibility() == View.VISIBLE &&
                        paint.getVisibility() == View.VISIBLE &&
                            paint_package.getVisibility() == View.VISIBLE &&
                                length == true && height == true && coat == true && side == true) {
                    button_submit.setBackgroundResource(R.drawable.tags_rounded_corners);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        height_meter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Same rule as the length watcher: whichever field is edited last completes the
                 // set and triggers the restyle, provided all three spinners are revealed.
                 height=true;
                if(paint_sub_category.getVisibility() == View.VISIBLE &&
                        paint.getVisibility() == View.VISIBLE &&
                        paint_package.getVisibility() == View.VISIBLE &&
                        length == true && height == true && coat == true && side == true) {
                    button_submit.setBackgroundResource(R.drawable.tags_rounded_corners);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        coats_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change, including deleting every character, sets the flag.
                coat=true;
                if(paint_sub_category.getVisibility() == View.VISIBLE &&
                        paint.getVisibility() == View.VISIBLE &&
                        paint_package.getVisibility() == View.VISIBLE &&
                        length == true && height == true && coat == true && side == true) {
                    button_submit.setBackgroundResource(R.drawable.tags_rounded_corners);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        sides_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The sides field completes the same four-flag condition as the other watchers.
                side=true;
                if(paint_sub_category.getVisibility() == View.VISIBLE &&
                        paint.getVisibility() == View.VISIBLE &&
                        paint_package.getVisibility() == View.VISIBLE &&
                        length == true && height == true && coat == true && side == true) {
                    button_submit.setBackgroundResource(R.drawable.tags_rounded_corners);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read once for the extras, while the nested checks below test the
                // field lengths again.
                String str_lenght = length_meter.getText().toString();
                String str_heigth = height_meter.getText().toString();
                String str_coats = coats_no.getText().toString();
                String str_sides = sides_no.getText().toString();
                // The checks run in form order, so the toast names the first missing step. For
                // example, with a package chosen but length empty, the user sees "Please enter
                // Length data" even if height is empty too.
                if(paint_sub_category.getVisibility() == View.VISIBLE) {
                    if (paint.getVisibility() == View.VISIBLE) {
                        if(paint_package.getVisibility() == View.VISIBLE) {
                            if (length_meter.getText().toString().length() != 0) {
                                if (height_meter.getText().toString().length() != 0) {
                                    if (coats_no.getText().toString().length() != 0) {
                                        if (sides_no.getText().toString().length() != 0) {
                                            // These values stay null until their spinner
                                            // selections have fired, which for the paint needs
                                            // GetPriceList to have filled the list first. Starting
                                            // the result screen without them is blocked here.
                                            if (AllPkgCost != null && str_paintName != null && str_sprateRate != null &&
                                                    str_package_data!=null) {

                                                // Any reader of this Intent must use these exact
                                                // extra keys, including the spellings "heigth" and
                                                // "spreadRateGloble".
                                                Intent paintIntent = new Intent(ActivityPriceCalculator.this, ActivityPaintCalculatorResult.class);
                                                paintIntent.putExtra("length", str_lenght);
                                                paintIntent.putExtra("heigth", str_heigth);
                                                paintIntent.putExtra("sides", str_sides);
                                                paintIntent.putExtra("coats", str_coats);
                                                // The costs travel as the comma-joined string from
                                                // GetPriceList, in costPerPackage order, while the
                                                // chosen package goes separately as
                                                // str_package_data.
                                                paintIntent.putExtra("packagecost", AllPkgCost);
                                                paintIntent.putExtra("paintname", str_paintName);
                                                paintIntent.putExtra("spreadRateGloble", str_sprateRate);
                                                paintIntent.putExtra("str_package_data", str_package_data);
                                                startActivity(paintIntent);
                                            } else {
                                                Toast.makeText(getApplicationContext(), "Something is going Worng", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            Toast.makeText(getApplicationContext(), "Please enter sides no", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Please enter Coats no", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(getApplicationContext(), "Please enter Height data", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "Please enter Length data", Toast.LENGTH_SHORT).show();
                            }
                        } else{
                            Toast.makeText(getApplicationContext(), "Please Select Paint Packege First!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Select Paint First!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Select Paint Sub Category First!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen returns to whatever activity started it.
                finish();
            }
        });

    }

    /**
     * Reads the whole asset into one buffer sized from available() and decodes it as UTF-8. It
     * returns null when opening or reading throws IOException.
     */
    public String loadJSONFromAsset1() {
        String json = null;
        try {
            InputStream is = getAssets().open("paintcalculator.json");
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
        // The cache is cleared through GlobalClass.deleteCache each time this screen is destroyed.
        super.onDestroy();
        GlobalClass.deleteCache(ActivityPriceCalculator.this);
    }

    /**
     * Each instance parses the asset for the category and sub-category held by the activity fields
     * when doInBackground runs, not when the task was created.
     */
    private class GetPriceList extends AsyncTask<String,Void,String>{
        // Filled on the worker thread; the paint spinner's list takes it on the UI thread.
        List<PaintCalculator> paints = new ArrayList<PaintCalculator>();

        /**
         * Takes no arguments, because all inputs come from the enclosing activity's fields.
         */
        public GetPriceList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Empty strings in the asset are read as JSON null
            String jsonString = loadJSONFromAsset1().replace("\"\"", "null");

            if (jsonString != null) {
                try {
                    // The parse walks colourCategories, then the category name, then
                    // "Sub-Categories", then the sub-category's array. A JSONException at any
                    // level ends the parse, and paints keeps only the entries added before it.
                    JSONObject jsonObje = new JSONObject(jsonString);
                    JSONObject jsonObject_ColourCotegories = jsonObje.getJSONObject("colourCategories");
                    JSONObject subCategories = jsonObject_ColourCotegories.getJSONObject(str_colourCategory).getJSONObject("Sub-Categories");
                    // These lists are cleared on the worker thread each time a parse starts.
                    packageList.clear();
                    paintNameList.clear();
                    costList.clear();
                    // Decorative and Intermediate read the array named by the selected
                    // sub-category, while any other category reads the "noSubCategory" array.
                    if(str_colourCategory.equalsIgnoreCase("Decorative") || str_colourCategory.equalsIgnoreCase("Intermediate")){
                        JSONArray paintArray = subCategories.getJSONArray(str_colourSubCategory);
                        for (int j=0; j<paintArray.length(); j++) {
                            JSONObject itemObject1 = paintArray.getJSONObject(j);
                            JSONArray  packFinal=new JSONArray();
                            JSONArray costFinal =new JSONArray();
                            JSONArray packageAvailable = itemObject1.getJSONArray("packageAvailable");
                            JSONArray costPerPackage = itemObject1.getJSONArray("costPerPackage");
                            PaintCalculator paintCalculator=new PaintCalculator();
                            // paintName and spreadRateGloble are activity fields overwritten per
                            // paint, so after the loop they hold the last paint's values.
                            paintName = itemObject1.getString("paintName");
                            paintCalculator.PaintName=paintName;
                            String spreadRate = itemObject1.getString("spreadRate");
                            paintCalculator.SprateRate=spreadRate;
                            spreadRateGloble=spreadRate;
                            // Joins the package names with commas. For example, ["1L","4L"] gives
                            // "1L,4L": k=0 assigns "1L", and k=1 appends ",4L". An empty array
                            // leaves Packages unassigned by this loop.
                            for(int k=0;k<packageAvailable.length();k++){
                                if(k==0){
                                    paintCalculator.Packages=packageAvailable.getString(k);
                                }else{
                                    paintCalculator.Packages=paintCalculator.Packages+","+packageAvailable.getString(k);
                                }

                            }
                            // Costs are joined the same way and in array order. The kth cost
                            // therefore sits in the same comma position as the kth package
                            // whenever the asset lists both arrays in the same order.
                            for(int k=0;k<costPerPackage.length();k++){
                                if(k==0){
                                    paintCalculator.Costs=costPerPackage.getString(k);
                                }else{
                                    paintCalculator.Costs=paintCalculator.Costs+","+costPerPackage.getString(k);
                                }

                            }
                            // Entries are added in asset order, which becomes the paint spinner's
                            // order.
                            paints.add(paintCalculator);

                        }
                    }else{
                        // Same building steps as the branch above, but the array key is fixed
                        // because these categories have no sub-categories.
                        JSONArray paintArray=subCategories.getJSONArray("noSubCategory");
                        for (int j=0; j<paintArray.length(); j++) {
                            JSONObject itemObject1 = paintArray.getJSONObject(j);
                            JSONArray  packFinal=new JSONArray();
                            JSONArray costFinal =new JSONArray();
                            JSONArray packageAvailable = itemObject1.getJSONArray("packageAvailable");
                            JSONArray costPerPackage = itemObject1.getJSONArray("costPerPackage");
                            PaintCalculator paintCalculator=new PaintCalculator();
                            paintName = itemObject1.getString("paintName");
                            paintCalculator.PaintName=paintName;
                            String spreadRate = itemObject1.getString("spreadRate");
                            paintCalculator.SprateRate=spreadRate;
                            spreadRateGloble=spreadRate;
                            for(int k=0;k<packageAvailable.length();k++){
                                if(k==0){
                                    paintCalculator.Packages=packageAvailable.getString(k);
                                }else{
                                    paintCalculator.Packages=paintCalculator.Packages+","+packageAvailable.getString(k);
                                }
                            }
                            for(int k=0;k<costPerPackage.length();k++){
                                if(k==0){
                                    paintCalculator.Costs=costPerPackage.getString(k);
                                }else{
                                    paintCalculator.Costs=paintCalculator.Costs+","+costPerPackage.getString(k);
                                }

                            }
                            paints.add(paintCalculator);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // The result comes back through the paints field, not through this return value.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread, so the spinner's backing list is changed only there. It is
            // cleared before the copy, so the list never mixes old and new paints.
            PaintColourNameList.clear();
            PaintColourNameList.addAll(paints);
            // With an empty result the list is still cleared above, but the paint spinner keeps
            // its previous adapter.
            if(PaintColourNameList.size()>0 && PaintColourNameList!=null){

                spineerCalculatorAdapter = new SpineerCalculatorAdapter(ActivityPriceCalculator.this,PaintColourNameList);
                paint.setAdapter(spineerCalculatorAdapter);
            }
        }
    }
}
