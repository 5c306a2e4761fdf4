/*
 * Builds grid cells that each show a colour swatch and its name, reading both from two parallel
 * string arrays at the same index. The cell count comes from the names array, so the colours array
 * needs at least as many entries. Each colour entry must be three comma-separated integers. Views
 * are recycled through a Holder stored as each view's tag.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.R;

public class GridViewTreands_Adapter extends BaseAdapter {

    String[] colour_names;
    String[] colours;
    Context context;


    /**
     * The context is cast to Activity in getView to reach its layout inflater, so it must be an
     * Activity.
     */
    public GridViewTreands_Adapter(Context context, String[] colour_names, String[] colours) {

        this.context=context;
        this.colour_names=colour_names;
        this.colours=colours;
    }

    @Override
    public int getCount() {

        return colour_names.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not an array element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Holder holder;

        // A new view has its child views looked up once; a recycled view gets the same Holder back
        // from its tag.
        if (view == null) {
            holder = new Holder();
            view = ((Activity) context).getLayoutInflater()
                    .inflate(R.layout.item_explorer, parent, false);
            holder.rel_main_colour =  (RelativeLayout) view.findViewById(R.id.rel_main_colour);

            holder.tv_name = (TextView) view.findViewById(R.id.txt_colour_name);
            view.setTag(holder);

        } else {
            holder = (Holder) view.getTag();
        }

        // Example: " 12, 200,7" splits into three parts, and trimming gives 12, 200 and 7 as red,
        // green and blue. A part that does not parse throws NumberFormatException, and fewer than
        // three parts throws ArrayIndexOutOfBoundsException.
        String[] rgbFormat =  String.valueOf(colours[position]).split(",");
        holder.rel_main_colour.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat[0].trim()),Integer.parseInt(rgbFormat[1].trim()), Integer.parseInt(rgbFormat[2].trim())));
        Log.e("LOG","COLOR Code=> "+colours[position]);


        holder.tv_name.setText(colour_names[position]);


     return  view;
    }

    /**
     * Caches the swatch layout and the name label of one cell.
     */
    public class Holder {
        RelativeLayout rel_main_colour;
        TextView tv_name;
    }


}
