package com.meldarix.crown.adapter;

import android.content.Context;

import com.meldarix.crown.ColourVastu.VastuTipsBean;

import java.util.List;

/**
 * Pager of the vastu tips on the vastu hub screen, each over images[position]. The list is filled on another thread
 * after the adapter is set, so the page count follows the list only when the pager is told.
 */
public class VastuTipsAdapter extends VastuAllAdapter {

    private List<VastuTipsBean> dataObjectList;
    /**
     * The list's size as of the last notifyDataSetChanged.
     */
    private int count;

    public VastuTipsAdapter(Context context, List<VastuTipsBean> dataObjectList, int images[]) {
        super(context, dataObjectList, images);
        this.dataObjectList = dataObjectList;
        count = dataObjectList.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void notifyDataSetChanged() {
        count = dataObjectList.size();
        super.notifyDataSetChanged();
    }
}
