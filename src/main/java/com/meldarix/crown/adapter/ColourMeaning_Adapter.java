/*
 * List adapter showing one row per MeaningBean, with the colour name, the meaning text and an
 * image taken from a parallel drawable-id array at the same position. getView inflates a fresh row
 * on every call and fills it from the bean at that index.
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

import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;

import java.util.List;

public class ColourMeaning_Adapter extends BaseAdapter {
    Context context;
    List<MeaningBean> colourList;
    /**
     * Must hold at least as many ids as colourList has entries, or getView throws for the later
     * rows.
     */
    int[] images;

    public ColourMeaning_Adapter(Context context, List<MeaningBean> mlist, int[] img) {
        this.context = context;
        this.colourList = mlist;
        this.images = img;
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
        TextView txt_name, txt_desc;
        RelativeLayout layout;
        ImageView img_meaning;
        MeaningBean data = colourList.get(i);
        // A new row is inflated for every call; the recycled view argument is ignored.
        View v = View.inflate(context, R.layout.item_meanings, null);


        txt_name = (TextView) v.findViewById(R.id.txt_bcolour_name);

        txt_desc = (TextView) v.findViewById(R.id.txt_bcolour_desc);
        layout = (RelativeLayout) v.findViewById(R.id.rel_bg_mimage);
        img_meaning = (ImageView) v.findViewById(R.id.img_meaning);
        // Only the name gets the light font; the description keeps the layout's typeface.
        Typeface tf = GlobalClass.getTypeface(context, "RobotoLight.ttf");
        txt_name.setTypeface(tf);
        // A null bean leaves the layout's default texts in place but still gets its image.
        if (data != null) {
            txt_name.setText(data.colour_name);
            txt_desc.setText(data.meaning);
        }
        img_meaning.setImageDrawable(context.getResources().getDrawable(images[i]));


        return v;
    }


}
