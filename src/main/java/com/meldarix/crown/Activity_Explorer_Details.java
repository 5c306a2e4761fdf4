/*
 * Lists the 30 ambiance colours closest to a packed colour int from the intent and opens a details
 * screen for a tapped row. printPixelARGB converts the colour to CIE L*a*b* and measures its
 * distance to each entry of SpectrumActivity.AMBIANCE_COLOUR_CODE. It then sorts with a Colorx
 * comparator and copies the first 30 into cbList. The name and RGB for entry a come from
 * GlobalClass.AmbianceColorName and GlobalClass.allRGBCOLOUR at the same index. cbList is filled
 * here, bound to the adapter and read by the click handler, so a row position is a cbList index.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.meldarix.crown.adapter.Explorer_Details_Adapter;
import com.meldarix.crown.beans.ColorBeans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Activity_Explorer_Details extends Activity {
    ListView gridView_Explorer_details;
    String ambianceCode;
    int matchedRed, matchedBlue, matchedGreen, color_code,
            red, green, blue;
    double firstValue, secondValue, thirdValue;
    String firstComponent, secondComponent, thirdComponent;
    ArrayList<ColorBeans> cbList;
    Explorer_Details_Adapter explorerDetailsAdapter;
    ImageView explorer_back_btn;
    ArrayList<ColorBeans> RelatedColorList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explorer_details);
        gridView_Explorer_details = (ListView) findViewById(R.id.grid_explorer_details);
        explorer_back_btn = (ImageView) findViewById(R.id.explorer_details_back_btn);

        explorer_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cbList = new ArrayList<>();

        Intent i = getIntent();
        // Without the extra, color_code stays 0, so black is ranked.
        if (i.hasExtra("color_code")) {
            color_code = i.getExtras().getInt("color_code");
        }

        // This must follow the creation of cbList above, because it clears and fills that list.
        printPixelARGB(color_code);

        gridView_Explorer_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Log.d("LOG color pod", String.valueOf(i));
                    // The row position indexes cbList directly, and any exception is logged so a
                    // bad row does not crash the screen.
                    Log.d("LOG color id", cbList.get(i).getColorCode().trim());
                    Log.d("LOG color id", cbList.get(i).getColorname().trim());
                    Intent intent = new Intent(Activity_Explorer_Details.this, Color_Details_Activity.class);
                    intent.putExtra("clrCode", cbList.get(i).getColorCode().trim());
                    intent.putExtra("ClrName", cbList.get(i).getColorname().trim());
                    RelatedColorList = cbList;
                    intent.putExtra("related_color_list",cbList);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Converts the pixel to CIE L*a*b* and lists the 30 nearest ambiance colours.
    public void printPixelARGB(int pixel) {
        List<Colorx> listx = new ArrayList<Colorx>();
        cbList.clear();
        listx.clear();

        // Alpha is ignored. For example, 0xFF3366CC gives red 51, green 102 and blue 204.
        red = (pixel >> 16) & 0xff;

        try {
            green = (pixel >> 8) & 0xff;
            blue = (pixel >> 0) & 0xff;

            double rG = red / 255D;
            double gG = green / 255D;
            double bG = blue / 255D;

            // This is sRGB gamma expansion, with a linear segment at or below 0.04045. For
            // example, red 51 gives 0.2, and ((0.2+0.055)/1.055)^2.4 ≈ 0.0331.
            if (rG > 0.04045) {
                rG = Math.pow((rG + 0.055) / 1.055, 2.4);
            } else {
                rG = rG / 12.92;
            }
            if (gG > 0.04045) {
                gG = Math.pow((gG + 0.055) / 1.055, 2.4);
            } else {
                gG = gG / 12.92;
            }
            if (bG > 0.04045) {
                bG = Math.pow((bG + 0.055) / 1.055, 2.4);
            } else {
                bG = bG / 12.92;
            }
            rG = rG * 100;
            gG = gG * 100;
            bG = bG * 100;

            // Linear RGB scaled to 0..100 maps to XYZ, and white (255,255,255) gives Y = 100.
            double XG = rG * 0.4124 + gG * 0.3576 + bG * 0.1805;
            double YG = rG * 0.2126 + gG * 0.7152 + bG * 0.0722;
            double ZG = rG * 0.0193 + gG * 0.1192 + bG * 0.9505;

            // These are the D65 reference white values, so white normalises to about 1 on each
            // axis.
            float ref_XG = 95.047F;
            float ref_YG = 100.000F;
            float ref_ZG = 108.883F;

            double var_XG = XG / ref_XG;
            double var_YG = YG / ref_YG;
            double var_ZG = ZG / ref_ZG;


            // Above 0.008856 the value is raised to 0.33, and below it a linear segment is used.
            if (var_XG > 0.008856)
                var_XG = Math.pow(var_XG, 0.33);
            else var_XG = (7.787 * var_XG) + (16.0 / 116);
            if (var_YG > 0.008856)
                var_YG = Math.pow(var_YG, 0.33);
            else var_YG = (7.787 * var_YG) + (16.0 / 116);
            if (var_ZG > 0.008856)
                var_ZG = Math.pow(var_ZG, 0.33);
            else var_ZG = (7.787 * var_ZG) + (16.0 / 116);


            // White gives var_YG = 1, so L = 100, and a and b come out near 0.
            double L = (116 * var_YG) - 16;
            double A = 500 * (var_XG - var_YG);
            double B = 200 * (var_YG - var_ZG);

            // Values are floored to two decimals, e.g. 53.238 becomes 53.23 and -12.341 becomes
            // -12.35.
            double L1 = (Math.floor(L * 100) / 100);
            double A1 = (Math.floor(A * 100) / 100);
            double B2 = (Math.floor(B * 100) / 100);

            for (int a = 0; a < SpectrumActivity.AMBIANCE_COLOUR_CODE.length; a++) {
                ambianceCode = SpectrumActivity.AMBIANCE_COLOUR_CODE[a];
                String listNameData = GlobalClass.AmbianceColorName[a];
                String listRGBData = GlobalClass.allRGBCOLOUR[a];

                // Each code is "L,a,b" text split at the first and last comma. For example, "53.2,
                // -12.3, 40" gives "53.2", " -12.3" and " 40", which are trimmed before parsing.
                firstComponent = ambianceCode.substring(0, ambianceCode.indexOf(","));
                thirdComponent = ambianceCode.substring(ambianceCode.lastIndexOf(",") + 1);
                secondComponent = ambianceCode.substring(firstComponent.length() + 1, ambianceCode.length() - thirdComponent.length() - 1);


                firstValue = Double.valueOf(firstComponent.trim());
                secondValue = Double.valueOf(secondComponent.trim());
                thirdValue = Double.valueOf(thirdComponent.trim());

                double lDiff = (L1 - firstValue) * (L1 - firstValue);
                double aDiff = (A1 - secondValue) * (A1 - secondValue);
                double bDiff = (B2 - thirdValue) * (B2 - thirdValue);
                // The squares are never negative, so delta is the plain Euclidean distance in
                // L*a*b*. For example, differences of 3, 4 and 0 give 5.
                double total = Math.abs(lDiff) + Math.abs(aDiff) + Math.abs(bDiff);

                double delta = Math.sqrt(total);
                Colorx colorx = new Colorx();
                colorx.setDelta(delta);
                // The parallel arrays must have at least as many entries as AMBIANCE_COLOUR_CODE.
                // Otherwise the index throws, and the catch skips the rest, adapter included.
                colorx.setName(listNameData);
                colorx.setRgb(listRGBData);
                listx.add(colorx);
            }

            Collections.sort(listx, new Colorx());

            // With fewer than 30 entries, get throws, and the catch leaves the adapter unset.
            for (int totCount = 0; totCount < 30; totCount++) {
                String redText;
                String greenText;
                String blueText;
                Colorx colr = listx.get(totCount);
                String rgbCode = colr.getRgb();
                // The "r,g,b" string is split the same way as the L*a*b* code above.
                redText = rgbCode.substring(0, rgbCode.indexOf(","));
                blueText = rgbCode.substring(rgbCode.lastIndexOf(",") + 1);
                greenText = rgbCode.substring(redText.length() + 1, rgbCode.length() - blueText.length() - 1);

                matchedRed = Integer.valueOf(redText.trim());
                matchedBlue = Integer.valueOf(blueText.trim());
                matchedGreen = Integer.valueOf(greenText.trim());
                ColorBeans cb = new ColorBeans();
                // The colour code is the whole "r,g,b" string from allRGBCOLOUR.
                cb.setColorCode(rgbCode.trim());
                cb.setColorname(colr.getName().trim());

                cbList.add(cb);

            }


            if (cbList != null && cbList.size() > 0) {
                // A new adapter is made on each call and bound only when at least one colour was
                // found.
                explorerDetailsAdapter = new Explorer_Details_Adapter(Activity_Explorer_Details.this, cbList);
                gridView_Explorer_details.setAdapter(explorerDetailsAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refreshes the rows when the screen comes back from the details screen.
        if (explorerDetailsAdapter != null) {
            explorerDetailsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass.deleteCache(this);
    }
}
