/*
 * Shows up to five related colours as swatches with names in a RecyclerView. Each bind parses the
 * bean's colour code into red, green and blue for the swatch background. The name label gets a
 * Roboto typeface loaded once in the constructor.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.ColorBeans;

import java.util.ArrayList;

public class RelatedColorAdapter extends RecyclerView.Adapter<RelatedColorAdapter.MyViewHolder> implements View.OnClickListener {

    Context context;
    ArrayList<ColorBeans> relatedcolorlist ;
    /**
     * Holds the code of the row bound last; only onBindViewHolder uses it.
     */
    String colorCode;
    Typeface tf;
    String redText, blueText, greenText;
    int Red, Green, Blue;
    String color_name;
    @Override
    public void onClick(View v) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_color;
        public TextView txt_colorname;

        public MyViewHolder(View view) {
            super(view);

            rl_color = (RelativeLayout) view.findViewById(R.id.rel_color);
            txt_colorname = (TextView) view.findViewById(R.id.item_txt_color_name);


        }
    }


    public RelatedColorAdapter(Context context, ArrayList<ColorBeans> relatedcolorlist, String color_name) {
        this.context=context;
        this.relatedcolorlist=relatedcolorlist;
        this.color_name=color_name;
        // Loaded once here and applied to every bound row.
        tf = GlobalClass.getTypeface(context,"RobotoRegular.ttf");
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_related_color, parent, false);
        // The holder looks up the swatch and label once per inflated view.
        MyViewHolder viewHolder = new MyViewHolder(v);


        return viewHolder;
    }
    @Override
    public void onBindViewHolder( MyViewHolder holder,  int position) {

        // getItemCount returns 0 for a null or empty list, so normally no row is bound in that
        // case.
        if (relatedcolorlist!=null&&relatedcolorlist.size()>0){
            // getColorCode must read "r,g,b" with no spaces, because the parts are not trimmed. For
            // example, "255,0,0" gives red.
            colorCode = relatedcolorlist.get(position).getColorCode();
            String[] rgb = colorCode.split(",");
            // Fewer than three parts throws ArrayIndexOutOfBoundsException, and a part that is not
            // a number throws NumberFormatException.
            holder.rl_color.setBackgroundColor(Color.rgb(Integer.parseInt(rgb[0]),Integer.parseInt(rgb[1]),Integer.parseInt(rgb[2])));
            holder.txt_colorname.setTypeface(tf);
            holder.txt_colorname.setText(relatedcolorlist.get(position).getColorname());
        }else{
            Toast.makeText(context,"No related colour found.",Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Null gives 0; otherwise the size is capped, so 8 colours give 5 rows and 3 colours give 3.
     */
    @Override
    public int getItemCount() {
        // at most five related colours are shown
        return relatedcolorlist==null?0:relatedcolorlist.size()<5?relatedcolorlist.size():5;
    }
}
