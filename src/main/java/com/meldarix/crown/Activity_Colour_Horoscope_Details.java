/*
 * Shows one sign's colour horoscope as passed in by Activity_Colour_HoroScope: the title, a "Lucky
 * colours for" line, a scrollable prediction and a grid of colour beans. All data comes from the
 * BUNDLE extra, read once in onCreate. The back image finishes the activity.
 */
package com.meldarix.crown;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.adapter.GridViewHoroscope_Adapter;
import com.meldarix.crown.beans.ColourHoroscopeBean;

import java.util.ArrayList;
import java.util.List;

public class Activity_Colour_Horoscope_Details extends AppCompatActivity {


    ImageView img_back_horoscope;
    GridView grid_horoscope_colours;
    GridViewHoroscope_Adapter horoscope_adapter;
    TextView txt_horoscope_title, txt_horoscope_tips, txt_horoscope_details;
    private String ColorCode;
    private String ColorName;
    private String prediction_msg;
    private String sign_name;


    public Activity_Colour_Horoscope_Details() {
    }

    private List<ColourHoroscopeBean> colorlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_horoscope_details);


        img_back_horoscope = (ImageView) findViewById(R.id.img_back_horoscope);
        grid_horoscope_colours = (GridView) findViewById(R.id.grid_horoscope_colours);
        txt_horoscope_title = (TextView) findViewById(R.id.txt_horoscope_title);
        txt_horoscope_details = (TextView) findViewById(R.id.txt_horoscope_details);
        txt_horoscope_tips = (TextView) findViewById(R.id.txt_horoscope_tips);

        img_back_horoscope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The launching intent must carry a BUNDLE extra holding ARRAYLIST, sign_name and
        // prediction_msg. Without it, getBundleExtra returns null and the next line throws.
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        colorlist = (ArrayList<ColourHoroscopeBean>) args.getSerializable("ARRAYLIST");
        sign_name = args.getString("sign_name");
        prediction_msg = args.getString("prediction_msg");
        txt_horoscope_title.setText(sign_name);
        txt_horoscope_tips.setText("Lucky colours for " + sign_name);
        txt_horoscope_details.setText(prediction_msg);
        // Lets the prediction scroll inside its own TextView rather than needing a ScrollView
        // around it.
        txt_horoscope_details.setMovementMethod(new ScrollingMovementMethod());


        for (int i = 0; i < colorlist.size(); i++) {
            ColorCode = colorlist.get(i).getcCode();
            ColorName = colorlist.get(i).getcName();
        }

        // The grid adapter receives the deserialised list directly, so an empty list gives an
        // empty grid.
        horoscope_adapter = new GridViewHoroscope_Adapter(Activity_Colour_Horoscope_Details.this, colorlist);
        grid_horoscope_colours.setAdapter(horoscope_adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
