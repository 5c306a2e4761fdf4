package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.adapter.RelatedColorAdapter;
import com.meldarix.crown.adapter.RelatedFavColorAdapter;
import com.meldarix.crown.beans.ColorBeans;
import com.meldarix.crown.beans.FavoriteBeans;

import java.util.ArrayList;

/**
 * One colour: a large swatch, its name and code, a heart that saves it as a favourite, and the
 * related colours the caller sends ("related_color_list" or "related_fav_color_list").
 * The colour comes under one of these keys: "Code" ("#RRGGBB"), "clrCode" or "clrColorCode"
 * ("r,g,b", spaces allowed). The inspiration screens also send "FromInterior", an int from a table
 * of their own; the colour shown is their "clrCode", the one that their page shows. The name is
 * "ClrName".
 */
public class Color_Details_Activity extends Activity {

    ImageView img_details_heart;
    TextView txt_back_details, txt_details_swatch, txt_details_name, txt_details_code;
    RecyclerView recycler_related;
    CrownDatabase crownDatabase;
    String colorName;
    int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_details);
        txt_back_details = (TextView) findViewById(R.id.txt_back_details);
        img_details_heart = (ImageView) findViewById(R.id.img_details_heart);
        txt_details_swatch = (TextView) findViewById(R.id.txt_details_swatch);
        txt_details_name = (TextView) findViewById(R.id.txt_details_name);
        txt_details_code = (TextView) findViewById(R.id.txt_details_code);
        recycler_related = (RecyclerView) findViewById(R.id.recycler_related);
        crownDatabase = new CrownDatabase(this);

        Intent intent = getIntent();
        colorName = intent.getStringExtra("ClrName");
        if (intent.hasExtra("Code")) {
            color = Color.parseColor(intent.getStringExtra("Code"));
        } else {
            String code = intent.hasExtra("clrCode") ? intent.getStringExtra("clrCode")
                    : intent.getStringExtra("clrColorCode");
            String[] rgb = code.split(",");
            color = Color.rgb(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()),
                    Integer.parseInt(rgb[2].trim()));
        }

        txt_details_swatch.setBackgroundColor(color);
        txt_details_name.setText(colorName);
        txt_details_code.setText(String.format("#%06X  (%d, %d, %d)", 0xFFFFFF & color,
                Color.red(color), Color.green(color), Color.blue(color)));
        showHeart();

        recycler_related.setLayoutManager(new LinearLayoutManager(this));
        if (intent.hasExtra("related_color_list")) {
            recycler_related.setAdapter(new RelatedColorAdapter(this,
                    (ArrayList<ColorBeans>) intent.getSerializableExtra("related_color_list"), colorName));
        } else if (intent.hasExtra("related_fav_color_list")) {
            recycler_related.setAdapter(new RelatedFavColorAdapter(this,
                    (ArrayList<FavoriteBeans>) intent.getSerializableExtra("related_fav_color_list")));
        }

        img_details_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name already stored is not saved twice.
                if (crownDatabase.getAllColorName().contains(colorName)) {
                    Toast.makeText(Color_Details_Activity.this, "This Color Is Already In List", Toast.LENGTH_SHORT).show();
                } else {
                    crownDatabase.Color_Data(new FavoriteBeans(String.valueOf(Color.red(color)),
                            String.valueOf(Color.green(color)), String.valueOf(Color.blue(color)), colorName));
                }
                showHeart();
            }
        });

        txt_back_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Filled heart when the colour is a favourite, grey otherwise.
     */
    void showHeart() {
        img_details_heart.setImageResource(crownDatabase.getAllColorName().contains(colorName)
                ? R.drawable.heart : R.drawable.gray_hearct);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
