/*
 * Lists VastuHomeBeans in the item_meanings layout, showing each entry's area as the title, its
 * colour as the description and the drawable at the same index of images. getItem returns the bean
 * itself, and images must have at least as many entries as the list.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.VastuHomeBeans;

import java.util.List;

public class VastuHomeColour_Adapter extends BaseAdapter {
    Context context;
    List<VastuHomeBeans> colourList;
    int images[];

    public VastuHomeColour_Adapter(Context context, List<VastuHomeBeans> colourList,  int images[]) {
        this.context = context;
        this.colourList = colourList;
        this.images=images;

    }

    @Override
    public int getCount() {
        return colourList.size();
    }

    @Override
    public Object getItem(int i) {
        return colourList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The list entry may be null.
        VastuHomeBeans data = colourList.get(i);
            // A fresh row is inflated on every call; the incoming view is never reused.
            view = View.inflate(context, R.layout.item_meanings, null);
            TextView txt_name = (TextView) view.findViewById(R.id.txt_bcolour_name);
            TextView txt_desc = (TextView) view.findViewById(R.id.txt_bcolour_desc);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rel_bg_mimage);
            ImageView img_meaning = (ImageView) view.findViewById(R.id.img_meaning);
            // Only the title gets the RobotoLight typeface, fetched through GlobalClass for each
            // row.
            Typeface tf = GlobalClass.getTypeface(context, "RobotoLight.ttf");
            txt_name.setTypeface(tf);
            if (data != null) {
                txt_name.setText(data.getArea());
                txt_desc.setText(data.getColour());

            }
            // Set even when the entry is null, so the image still appears beside empty text.
            img_meaning.setImageDrawable(context.getResources().getDrawable(images[i]));

        return view;
    }

}
