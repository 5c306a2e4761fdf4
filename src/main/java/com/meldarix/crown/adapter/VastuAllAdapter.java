/*
 * Adapts VastuTipsBean to the generic TipsPageAdapter. The constructor passes the context, the tip
 * list and the images up, and the two overrides give each tip's order and text.
 */
package com.meldarix.crown.adapter;

import android.content.Context;

import com.meldarix.crown.ColourVastu.VastuTipsBean;

import java.util.List;

/**
 * Pages of the vastu tips.
 */
public class VastuAllAdapter extends TipsPageAdapter<VastuTipsBean> {

    public VastuAllAdapter(Context context, List<VastuTipsBean> dataObjectList, int images[]) {
        super(context, dataObjectList, images);
    }

    @Override
    String order(VastuTipsBean tip) {
        return tip.order;
    }

    @Override
    String text(VastuTipsBean tip) {
        return tip.tip;
    }
}
