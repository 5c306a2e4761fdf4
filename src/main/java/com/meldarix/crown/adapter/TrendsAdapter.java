/*
 * Fills a RecyclerView grid with one card per MeaningBean, showing its colour_name and the
 * drawable at the same index of images, so images must be at least as long as the list. Tapping a
 * card opens Activity_Colour_Trend_Details with the bean's name, meaning and position as string
 * extras.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meldarix.crown.Activity_Colour_Trend_Details;
import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.R;

import java.util.List;

public class TrendsAdapter extends RecyclerView.Adapter<TrendsHolder> {
    Context context;
    List<MeaningBean> colourList;
    int[] images;

    public TrendsAdapter(List<MeaningBean> colourList, Context context, int[] images) {
        this.context = context;
        this.colourList = colourList;
        this.images = images;
    }

    @Override
    public TrendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is cast to Activity to reach its inflater, so a non-Activity context throws
        // here.
        View v = ((Activity) context).getLayoutInflater().inflate(
                R.layout.item_trends_grid, null);
        return new TrendsHolder(v);
    }

    @Override
    public void onBindViewHolder(TrendsHolder holder, final int position) {
        MeaningBean data = colourList.get(position);
        if (data != null) {

            holder.txt_trendname.setText(data.colour_name);
            holder.image_trends.setImageDrawable(context.getResources().getDrawable(images[position]));
        }
        holder.linerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures position and reads the entry again at tap time. Position
                // is sent as a String, so the detail screen must read it with getStringExtra.
                String header=colourList.get(position).colour_name;
                String content=colourList.get(position).meaning;
                Intent i1 = new Intent(context, Activity_Colour_Trend_Details.class);
                i1.putExtra("header", header);
                i1.putExtra("content", content);
                i1.putExtra("position", String.valueOf(position));
                context.startActivity(i1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return colourList.size();
    }
}
