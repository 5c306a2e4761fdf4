package com.meldarix.crown.adapter;

import android.content.Context;

import com.meldarix.crown.beans.ColourEmotionBean;

import java.util.List;

/**
 * Pages of the colour shui tips. A tip's "order" is held in code and its text in name.
 */
public class CustomPageAdapterAll extends TipsPageAdapter<ColourEmotionBean> {

    public CustomPageAdapterAll(Context context, List<ColourEmotionBean> dataObjectList, int images[]) {
        super(context, dataObjectList, images);
    }

    @Override
    String order(ColourEmotionBean tip) {
        return tip.code;
    }

    @Override
    String text(ColourEmotionBean tip) {
        return tip.name;
    }
}
