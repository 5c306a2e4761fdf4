package com.meldarix.crown.adapter;

import android.content.Context;

import com.meldarix.crown.beans.ColourEmotionBean;

import java.util.List;

/**
 * Pager of the colour shui tips on the hub screen, each over images[position]. The list is filled on another thread
 * after the adapter is set, so the page count follows the list only when the pager is told.
 */
public class CustomPageAdapter extends CustomPageAdapterAll {

    private List<ColourEmotionBean> dataObjectList;
    /**
     * The list's size as of the last notifyDataSetChanged.
     */
    private int count;

    public CustomPageAdapter(Context context, List<ColourEmotionBean> dataObjectList, int images[]) {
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
