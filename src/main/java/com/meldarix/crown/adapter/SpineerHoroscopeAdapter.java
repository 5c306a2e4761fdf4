/*
 * Shows each string of the array passed to the constructor as one spinner row in the
 * horoscope_spinner_item layout. Rows are inflated through the context cast to Activity, so a
 * non-Activity context fails with ClassCastException on the first new row. Each row's Holder rides
 * in its tag for reuse.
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

public class SpineerHoroscopeAdapter extends BaseAdapter {
    Context c;
    public String[] typeList;
    List<String> list;
    String data;

    public SpineerHoroscopeAdapter(Context horoscopeActivity, String[] country) {
        c = horoscopeActivity;
        typeList = country;
    }

    @Override
    public int getCount() {
        return typeList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the string; callers read typeList themselves.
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
            view = ((Activity) c).getLayoutInflater().inflate(R.layout.horoscope_spinner_item, viewGroup, false);
            holder = new Holder();
            holder.tv_name = (TextView) view.findViewById(R.id.txt_itemName);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Text is set on every call, because a reused view still shows its previous row.
        holder.tv_name.setText(typeList[position]);

        return view;
    }


    public class Holder {
        TextView tv_name;

    }
}
