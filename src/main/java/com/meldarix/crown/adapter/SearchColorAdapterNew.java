/*
 * Backs a searchable list of colour swatches, where each row shows a colour name beside a block
 * filled with the colour parsed from the bean's "R,G,B" code. The adapter keeps two lists.
 * ColorName holds the visible rows and is the list handed to super and read by getCount, getItem
 * and getView; arraylist holds the full set. filter rebuilds the visible list from the full one,
 * and alldata replaces both before notifying the view.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.ColorBeans;

import java.util.ArrayList;
import java.util.Locale;

public class SearchColorAdapterNew extends ArrayAdapter<ColorBeans> {
    /**
     * Static, so every instance shares one inflater and each constructor replaces it.
     */
    private static LayoutInflater inflater = null;
    int Resource;
    ArrayList<ColorBeans> ColorName;
    Context context;
    int[] imageId;
    String colorCode, redText, blueText, greenText;
    int month;
    private ArrayList<ColorBeans> arraylist;

    public SearchColorAdapterNew(Context c, int res, ArrayList<ColorBeans> colorName) {
        super(c, res, colorName);
        this.ColorName = colorName;
        this.Resource = res;
        arraylist = new ArrayList<ColorBeans>();
        context = c;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Copies the starting rows into arraylist so filter can restore them after ColorName has
        // been narrowed.
        arraylist.addAll(ColorName);
    }

    public int getCount() {
        return ColorName.size();
    }

    public ColorBeans getItem(int position) {
        return ColorName.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(Resource, null);
        holder.tvColor = (TextView) rowView.findViewById(R.id.txt_searched_color);
        holder.tvName = (TextView) rowView.findViewById(R.id.txt_searched_color_name);

        // The colour code must read "R,G,B"; e.g. "12, 200,7" splits to red "12", blue "7" and green
        // " 200", the text between the first and last commas. A value without a comma makes
        // substring throw.
        colorCode = ColorName.get(position).getColorCode();

        redText = colorCode.substring(0, colorCode.indexOf(","));
        blueText = colorCode.substring(colorCode.lastIndexOf(",") + 1);
        // Green is found by offsets from the other two parts: for "12, 200,7" red has length 2 and
        // blue length 1, so substring(3, 9 - 1 - 1) takes characters 3 to 6. Spaces stay in all
        // three parts until the trim below.
        greenText = colorCode.substring(redText.length() + 1, colorCode.length() - blueText.length() - 1);

        int Red = Integer.valueOf(redText.trim());
        int Green = Integer.valueOf(greenText.trim());
        int Blue = Integer.valueOf(blueText.trim());
        int color = Color.rgb(Red, Green, Blue);
        // Subtraction binds before the OR. 0xffffffff minus 0xff0cc807 (12, 200, 7) gives
        // 0x00f337f8, the inverted RGB with alpha zero, and the OR restores full alpha to give
        // 0xfff337f8.
        int colorOpp = 0xffffffff - color | 0xff000000;
        Typeface tf = GlobalClass.getTypeface(context, "RobotoRegular.ttf");
        holder.tvName.setTypeface(tf);
        holder.tvColor.setBackgroundColor(Color.rgb(Red, Green, Blue));
        holder.tvName.setText(ColorName.get(position).getColorname().trim());

        return rowView;
    }

    public void filter(String charText) {
        // Matching is a case-insensitive substring test in the default locale, so "re" keeps any
        // name containing "Re" or "RE"; an empty query restores every row.
        charText = charText.toLowerCase(Locale.getDefault());
        ColorName.clear();
        if (charText.length() == 0) {
            ColorName.addAll(arraylist);
        } else {
            for (ColorBeans wp : arraylist) {
                if (wp.getColorname().toLowerCase(Locale.getDefault()).contains(charText)) {
                    ColorName.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void alldata(ArrayList<ColorBeans> dm2) {
        Log.i("CUstom  Adapter", "Alldata");
        ColorName.clear();
        // Both lists take the new data, so later filter calls search it rather than the old set.
        arraylist.clear();
        ColorName.addAll(dm2);
        arraylist.addAll(dm2);

        notifyDataSetChanged();

    }

    static class Holder {
        TextView tvName, tvColorCode;
        TextView tvColor;
        ImageView iv_like, iv_liked;
    }

}
