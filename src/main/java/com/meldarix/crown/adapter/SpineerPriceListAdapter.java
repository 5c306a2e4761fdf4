/*
 * Shows each string of a List as a spinner row in paint_calculate_spinner_item, with getCount
 * following the list's current size. Rows are inflated through the context cast to Activity and
 * carry a Holder in their tag, so reused rows only have their text replaced. getItem hands back
 * the position, not the string.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldarix.crown.R;

import java.util.List;

public class SpineerPriceListAdapter extends BaseAdapter {
    Context c;
    public String[] typeList;
    List<String> list;
    String data;

    public SpineerPriceListAdapter(Context context, List<String> itemList) {
        c = context;
        list = itemList;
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
        if (view == null) {
            view = ((Activity) c).getLayoutInflater().inflate(R.layout.paint_calculate_spinner_item, viewGroup, false);
            holder = new Holder();
            holder.tv_name = (TextView) view.findViewById(R.id.txt_itemName);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Reads the list at bind time, so the row shows whatever the list holds when it is drawn.
        holder.tv_name.setText(list.get(position));

        return view;
    }


    public class Holder {
        TextView tv_name;

    }
}
