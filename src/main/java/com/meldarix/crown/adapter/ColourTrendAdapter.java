/*
 * List adapter showing each MeaningBean's colour name beside an image from a parallel drawable-id
 * array. getView reuses recycled rows through a ViewHolder stored as the view's tag, so only newly
 * inflated rows look up their child views.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.R;

import java.util.List;

public class ColourTrendAdapter extends BaseAdapter {

    MeaningBean data;
    Context c;
    private List<MeaningBean> objects;
    int[] images;

    public ColourTrendAdapter(Context context, List<MeaningBean> objects, int[] img) {
        this.c = context;
        this.objects = objects;
        this.images = img;

    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public MeaningBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The first use of a row inflates it and caches its two child views in the tag; recycled
        // rows skip both steps.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.colour_trend_list_item, null);
            holder = new ViewHolder();
            holder.txt_trend_name = (TextView) convertView.findViewById(R.id.content_wallet);
            holder.img_trend = (ImageView) convertView.findViewById(R.id.img_colour_trend);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both views are set on every call, so a recycled row never keeps the previous item's name
        // or image.
        holder.txt_trend_name.setText(objects.get(position).colour_name);
        // images needs an entry for every position in objects, or this line throws.
        holder.img_trend.setImageDrawable(c.getResources().getDrawable(images[position]));

        return convertView;
    }

    static class ViewHolder {
        private ImageView img_trend;
        private TextView txt_trend_name;

    }
}
