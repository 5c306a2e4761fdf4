package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.meldarix.crown.adapter.ColorGridAdapter;
import com.meldarix.crown.beans.ColorBeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Colour Chart (first tab, hosted by Option_Spectrum): the palette as a grid of swatches.
 * Activity_Colour_Explorer_NEw.colour_type chooses what is shown: 1 (or no choice) every colour,
 * 2 to 5 the colours whose code ends in P, T, D or A. A tap opens the colour's details with its 30
 * nearest palette colours.
 */
public class SpectrumActivity extends Activity {

    /**
     * Lab values ("L,a,b") of the palette, in step with GlobalClass.ColorName1 and ColorRGB1.
     */
    public static String[] RGB_LAB1 = MatchColor_Activity.RGB_LAB;
    /**
     * Lab values of the palette as read by the colour families, in step with
     * GlobalClass.AmbianceColorName and allRGBCOLOUR.
     */
    public static String[] AMBIANCE_COLOUR_CODE = MatchColor_Activity.RGB_LAB;
    /**
     * Last letter of the code that colour_type 2 to 5 shows.
     */
    static final String[] GROUPS = {"P)", "T)", "D)", "A)"};

    GridView grid_colors;
    TextView txt_spectrum_title, txt_colour_families;
    ArrayList<ColorBeans> cbList;
    ColorGridAdapter colorGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spectrum);
        grid_colors = (GridView) findViewById(R.id.grid_colors);
        txt_spectrum_title = (TextView) findViewById(R.id.txt_spectrum_title);
        txt_colour_families = (TextView) findViewById(R.id.txt_colour_families);
        cbList = new ArrayList<ColorBeans>();

        txt_colour_families.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SpectrumActivity.this, Activity_ColourExplorer.class));
            }
        });

        grid_colors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ColorBeans cb = cbList.get(position);
                Intent intent = new Intent(SpectrumActivity.this, Color_Details_Activity.class);
                intent.putExtra("selected_pos", position);
                intent.putExtra("clrCode", cb.getColorCode());
                intent.putExtra("ClrName", cb.getColorname());
                intent.putExtra("related_color_list", relatedColours(cb.getColorname()));
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the choice made on the Colour Explorer, which may have changed while this tab was
     * hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int type = Activity_Colour_Explorer_NEw.colour_type;
        cbList.clear();
        for (int i = 0; i < GlobalClass.ColorName1.length; i++) {
            if (type < 2 || GlobalClass.ColorName1[i].endsWith(GROUPS[type - 2])) {
                cbList.add(new ColorBeans(GlobalClass.ColorName1[i], GlobalClass.ColorRGB1[i]));
            }
        }
        txt_spectrum_title.setText(getResources().getStringArray(R.array.colour_types)[Math.max(type, 1) - 1]);
        colorGridAdapter = new ColorGridAdapter(this, R.layout.item_color_grid, cbList);
        grid_colors.setAdapter(colorGridAdapter);
    }

    /**
     * The 30 palette colours nearest to the named one by Lab distance, nearest first, without the
     * colour itself.
     */
    static ArrayList<ColorBeans> relatedColours(String name) {
        double[] lab = lab(RGB_LAB1[Arrays.asList(GlobalClass.ColorName1).indexOf(name)]);
        List<Colorx> list = new ArrayList<Colorx>();
        for (int i = 0; i < RGB_LAB1.length; i++) {
            if (GlobalClass.ColorName1[i].equals(name)) {
                continue;
            }
            double[] other = lab(RGB_LAB1[i]);
            Colorx colorx = new Colorx();
            colorx.setDelta(Math.sqrt((lab[0] - other[0]) * (lab[0] - other[0])
                    + (lab[1] - other[1]) * (lab[1] - other[1]) + (lab[2] - other[2]) * (lab[2] - other[2])));
            colorx.setName(GlobalClass.ColorName1[i]);
            colorx.setRgb(GlobalClass.ColorRGB1[i]);
            list.add(colorx);
        }
        Collections.sort(list, new Colorx());
        ArrayList<ColorBeans> related = new ArrayList<ColorBeans>();
        for (int i = 0; i < 30; i++) {
            related.add(new ColorBeans(list.get(i).getName(), list.get(i).getRgb()));
        }
        return related;
    }

    static double[] lab(String code) {
        String[] parts = code.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2])};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
