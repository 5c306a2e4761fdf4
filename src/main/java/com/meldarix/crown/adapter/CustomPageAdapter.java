package com.meldarix.crown.adapter;

import android.content.Context;

import com.meldarix.crown.beans.ColourEmotionBean;

import java.util.List;

/**
 * Pager of the colour shui tips on the hub screen, filled after it is set.
 */
public class CustomPageAdapter extends CustomPageAdapterAll {

    public CustomPageAdapter(Context context, List<ColourEmotionBean> dataObjectList, int images[]) {
        super(context, dataObjectList, images);
    }
}
