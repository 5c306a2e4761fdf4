/*
 * Supplies the pages of a ViewPager, one per MeaningBean, and each page shows the colour name as a
 * title, its meaning as body text and the drawable at the same index of images. instantiateItem
 * inflates the page, adds it to the container and returns the view as its key. isViewFromObject
 * matches that key by identity, and destroyItem removes the same view.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;

import java.util.List;

public class VastuMeaningAdapter extends PagerAdapter {

    // Declare Variables
    private Context context;
    private LayoutInflater layoutInflater;
    private List<MeaningBean> dataObjectList;
    /**
     * A field rather than a local, so a value assigned while building one page is still set when
     * the next page is built.
     */
    MeaningBean data;
    int images[];

    public VastuMeaningAdapter(Context context, List<MeaningBean> dataObjectList, int images[]) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataObjectList = dataObjectList;
        this.images = images;
    }

    @Override
    public int getCount() {
        return dataObjectList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // attachToRoot is false because addView below attaches the page itself.
        final View view = layoutInflater.inflate(R.layout.item_read_all, container, false);
        if (dataObjectList != null && dataObjectList.size() > 0) {
            data = dataObjectList.get(position);
        }

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView imageText = (TextView) view.findViewById(R.id.bank_txt);
        ImageView img_redallmain = (ImageView) view.findViewById(R.id.img_redallmain);
        Typeface tf = GlobalClass.getTypeface(context, "RobotoLight.ttf");
        title.setTypeface(tf);

        // Indexed by page position whether or not the list has an entry for it.
        img_redallmain.setImageDrawable(context.getResources().getDrawable(images[position]));

        if (data != null) {
            title.setText(data.colour_name);
            imageText.setText(data.meaning);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
