/*
 * Shows a fixed eleven news-feed rows, all in the same layout at any one time. setCurrentViewType
 * picks that layout for every row and redraws. onCreateViewHolder inflates a one-image layout for
 * the introduction type or a two-image layout for the implementation type, and onBindViewHolder
 * fills the images with fixed drawables. ImplementationViewHolder extends MyViewHolder, so both
 * kinds fit the adapter's single holder type.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldarix.crown.R;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
    /**
     * The two types setCurrentViewType is meant to receive; getItemViewType hands the chosen one
     * to every position.
     */
    public static final int INTRODUCTION_VIEW_TYPE = 0;
    public static final int IMPLEMENTATION_VIEW_TYPE = 1;
    /**
     * Starts at 0, so rows use the introduction layout until setCurrentViewType is called.
     */
    private int currentViewType;
    Context context;

    public RecyclerAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so all rows share one type.
        return currentViewType ;
    }

    public void setCurrentViewType(int viewType) {
        this.currentViewType = viewType ;
        // Redrawing every row makes the RecyclerView request holders of the new type.
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch(viewType){
            case INTRODUCTION_VIEW_TYPE:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_feed, parent, false);
                viewHolder = new MyViewHolder(v);
                break;
            case IMPLEMENTATION_VIEW_TYPE:
                View view_second = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_feed_two, parent, false);

                viewHolder = new ImplementationViewHolder(view_second);
                break;
        }
        // Both holder classes are MyViewHolder, so the cast holds for the two known types.
        return (MyViewHolder)viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reads the current type, which matches the holder built for this row because one type
        // covers all rows.
        int viewType = getItemViewType(position);
        switch (viewType){
            case INTRODUCTION_VIEW_TYPE:
                MyViewHolder introductionViewHolder = holder;
                introductionViewHolder.img_feed_main.setImageDrawable(context.getResources().getDrawable(R.drawable.youtube));
                break;
            case IMPLEMENTATION_VIEW_TYPE:
                // The cast holds because holders for this type are created as
                // ImplementationViewHolder.
                ImplementationViewHolder implementationViewHolder = (ImplementationViewHolder)holder;
                implementationViewHolder.img_feed_one.setImageDrawable(context.getResources().getDrawable(R.drawable.paint_three));
                implementationViewHolder.img_feed_two.setImageDrawable(context.getResources().getDrawable(R.drawable.paint_three));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count; no data list backs these rows.
        return 11;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_feed_main;

        public MyViewHolder(View view) {
            super(view);
            // The two-image layout runs this lookup too, so there img_feed_main is whatever that
            // layout has under this id, or null if it has none.
            img_feed_main = (ImageView) view.findViewById(R.id.img_feedmain);
        }
    }

    /**
     * Runs the parent lookup, then finds the two feed images.
     */
    public class ImplementationViewHolder extends MyViewHolder {
        public ImageView img_feed_one,img_feed_two;

        public ImplementationViewHolder(View itemView){
            super(itemView);
            img_feed_one = (ImageView) itemView.findViewById(R.id.img_newsfeeds);
            img_feed_two = (ImageView) itemView.findViewById(R.id.img_newsfeeds_two);
        }
    }
}
