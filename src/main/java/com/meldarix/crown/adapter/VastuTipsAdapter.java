package com.meldarix.crown.adapter;

import android.content.Context;

import com.meldarix.crown.ColourVastu.VastuTipsBean;

import java.util.List;

/**
 * Pager of the vastu tips on the vastu hub screen, filled after it is set.
 */
public class VastuTipsAdapter extends VastuAllAdapter {

    public VastuTipsAdapter(Context context, List<VastuTipsBean> dataObjectList, int images[]) {
        super(context, dataObjectList, images);
    }
}
