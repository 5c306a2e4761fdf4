/*
 * Shows a grid of eight colour families built from the parallel feature_images and feature_titles
 * arrays through GridViewExploer_Adapter. Tapping a tile opens Activity_Explorer_Details with an
 * int "color_code" extra chosen by the tile's position. The back image closes the screen, and the
 * cache is cleared on destroy.
 */
package com.meldarix.crown;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.meldarix.crown.adapter.GridViewExploer_Adapter;

public class Activity_ColourExplorer extends AppCompatActivity {

    ImageView explorer_back_btn;
    GridView gridView_Explorer;
    /**
     * These are colour resource ids, not colour values. They are matched by index with
     * feature_titles and with the switch cases below.
     */
    public int[] feature_images = {R.color.blue_main, R.color.neutral, R.color.earth_tones, R.color.green_main,
            R.color.orange_main,R.color.red,R.color.violet,R.color.yellow};

    public String[] feature_titles = {"Blue", "Neutral Classics", "Earth Tones", "Green", "Orange","Red","Violet","Yellow"};
    GridViewExploer_Adapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colour_explorer);
        gridView_Explorer = (GridView) findViewById(R.id.grid_explorer);
        explorer_back_btn= (ImageView) findViewById(R.id.explorer_back_btn);

        adapter=new GridViewExploer_Adapter(Activity_ColourExplorer.this,feature_images, feature_titles);
        gridView_Explorer.setAdapter(adapter);

        explorer_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tile opens the details screen with its ARGB colour value
        gridView_Explorer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Cases 0 to 7 follow the array order; for example, tapping the fourth tile
                // (position 3, "Green") sends -16724093. A position outside 0 to 7 starts nothing.
                // Reordering the arrays without changing these cases would send the wrong colour.
                switch (i)
                {
                    case 0:
                        Intent blue=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        // A fixed int constant is sent, not the R.color resource, so editing the
                        // colour resource does not change what the details screen receives.
                        blue.putExtra("color_code", -13802756);
                        startActivity(blue);
                        break;
                    case 1:
                        Intent neutral=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        neutral.putExtra("color_code", -133121);
                        startActivity(neutral);
                        break;
                    case 2:
                        Intent earth=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        earth.putExtra("color_code", -7185920);
                        startActivity(earth);
                        break;
                    case 3:
                        Intent green=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        green.putExtra("color_code", -16724093);
                        startActivity(green);
                        break;
                    case 4:
                        Intent orange=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        orange.putExtra("color_code", -6212608);
                        startActivity(orange);
                        break;
                    case 5:
                        Intent red=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        red.putExtra("color_code", -4521915);
                        startActivity(red);
                        break;
                    case 6:
                        Intent violet=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        violet.putExtra("color_code", -5306410);
                        startActivity(violet);
                        break;
                    case 7:
                        Intent yellow=new Intent(Activity_ColourExplorer.this,Activity_Explorer_Details.class);
                        yellow.putExtra("color_code", -6636288);
                        startActivity(yellow);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(Activity_ColourExplorer.this);
    }
}
