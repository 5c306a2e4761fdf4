/*
 * Shows every colour in a list of FavoriteBeans as a rounded swatch with its name. Each bean
 * stores red, green and blue as separate strings. onBindViewHolder parses them and builds a
 * GradientDrawable with that fill and rounded corners. It uses the same item layout and holder
 * fields as the related-colour list.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.FavoriteBeans;

import java.util.ArrayList;

public class RelatedFavColorAdapter extends RecyclerView.Adapter<RelatedFavColorAdapter.MyViewHolder> implements View.OnClickListener {

    Context context;
    /**
     * getItemCount reads it directly, so it must not be null.
     */
    ArrayList<FavoriteBeans> relatedcolorlist ;
    String colorIdValue;
    Typeface tf;
    String redText, blueText, greenText;
    /**
     * Overwritten by each bind, so they hold only the last bound row's channels.
     */
    int Red, Green, Blue;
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


    public RelatedFavColorAdapter(Context context, ArrayList<FavoriteBeans> relatedcolorlist) {
        this.context=context;
        this.relatedcolorlist=relatedcolorlist;
        tf = GlobalClass.getTypeface(context,"RobotoRegular.ttf");
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_related_color, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);

        // Each row gets its own click listener, and that listener's body is empty.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return viewHolder;
    }
    @Override
    public void onBindViewHolder( MyViewHolder holder,  int position) {
        // The values from getR, getG and getB are passed straight in as the red, green and blue
        // channels. Each must parse as an integer.
        String colorR =  relatedcolorlist.get(position).getR();
        String colorG =  relatedcolorlist.get(position).getG();
        String colorB =  relatedcolorlist.get(position).getB();
        // Integer.valueOf throws NumberFormatException on an empty string or on text with spaces
        // such as " 12"; "255", "128" and "0" give Color.rgb(255, 128, 0).
        Red=Integer.valueOf(colorR);
        Green=Integer.valueOf(colorG);
        Blue=Integer.valueOf(colorB);
        // A new drawable is made on each bind, so rows do not share one fill.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.rgb(Red,Green,Blue));
        // A radius of 20 pixels rounds all four corners.
        gd.setCornerRadius(20f);
        // The rounded drawable replaces the layout's background.
        holder.rl_color.setBackgroundDrawable(gd);
                holder.txt_colorname.setTypeface(tf);
                holder.txt_colorname.setText(relatedcolorlist.get(position).getColorname());

    }
    @Override
    public int getItemCount() {
        // Every item is shown, with no cap.
        return relatedcolorlist.size();
    }
}
