/*
 * Caches the image, the name text and the clickable layout of one item_trends_grid row. They are
 * looked up once per holder, so TrendsAdapter binds and attaches its tap listener without
 * repeating findViewById.
 */
package com.meldarix.crown.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldarix.crown.R;

public class TrendsHolder extends RecyclerView.ViewHolder {
    ImageView image_trends;
    TextView txt_trendname;
    LinearLayout linerLayout;
    public TrendsHolder(View v) {
        super(v);
        image_trends = (ImageView) v
                .findViewById(R.id.img_colour_trend);
        txt_trendname = (TextView) v.findViewById(R.id.content_wallet);
        linerLayout=(LinearLayout)v.findViewById(R.id.linerLayout);
    }

}
