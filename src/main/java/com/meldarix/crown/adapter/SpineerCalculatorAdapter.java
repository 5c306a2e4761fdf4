/*
 * Feeds a spinner with one row per PaintCalculator, showing its PaintName in the
 * paint_calculate_spinner_item layout. getView inflates through the context given to the
 * constructor and keeps a Holder in each row's tag, so recycled rows skip the lookup. getItem and
 * getItemId both return the position rather than the bean, so callers index the list themselves.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldarix.crown.ActivityPriceCalculator;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.PaintCalculator;

import java.util.List;

public class SpineerCalculatorAdapter extends BaseAdapter {
    Context c;
    public String[] typeList;
    List<PaintCalculator> list;
    String data;

    public SpineerCalculatorAdapter(ActivityPriceCalculator paintcalculator, List<PaintCalculator> paintNameList) {
        c = paintcalculator;
        list = paintNameList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Holder holder;
        // The Holder is built only when a row is inflated; a recycled view brings its Holder back
        // through getTag.
        if (view == null) {
            view = ((Activity) c).getLayoutInflater().inflate(R.layout.paint_calculate_spinner_item, viewGroup, false);
            holder = new Holder();
            holder.tv_name = (TextView) view.findViewById(R.id.txt_itemName);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        holder.tv_name.setText(list.get(position).PaintName);

        return view;
    }


    public class Holder {
        TextView tv_name;

    }
}
