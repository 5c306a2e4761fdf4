/*
 * Presents one fixed text as the only spinner row. getCount is always 1, and getView ignores the
 * position and writes data into the horoscope_spinner_item layout, inflated through the context
 * cast to Activity.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldarix.crown.R;

public class SpineerPaintColourAdapter extends BaseAdapter {
    Context c;
    String data;

    public SpineerPaintColourAdapter(Context context, String text) {
        c = context;
        this.data = text;
    }

    @Override
    public int getCount() {
        return 1;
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
        // Inflated once per row view; the Holder kept in the tag saves the lookup when the view is
        // passed back.
        if (view == null) {
            view = ((Activity) c).getLayoutInflater().inflate(R.layout.horoscope_spinner_item, viewGroup, false);
            holder = new Holder();
            holder.tv_name = (TextView) view.findViewById(R.id.txt_itemName);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        holder.tv_name.setText(data);

        return view;
    }


    public class Holder {
        TextView tv_name;

    }
}
