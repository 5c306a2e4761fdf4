/*
 * Pages through a list of MeaningBean items, each page showing a colour swatch, the colour's name
 * followed by an asterisk, and a drawable from the images array at the same position. The page
 * count comes from the list size, so the images array must be at least as long. instantiateItem
 * inflates a page, adds it to the container and returns the view as the page key; destroyItem
 * removes it, and isViewFromObject matches keys by identity.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.R;

import java.util.List;

public class InspirationInterior_Adapter extends PagerAdapter{
    private List<MeaningBean> dataObjectList ;
    /**
     * Holds the bean of the most recently built page; each instantiateItem call overwrites it.
     */
    MeaningBean data;
    private Context context;
    private LayoutInflater layoutInflater;
    int []images;

    public InspirationInterior_Adapter(Context context, List<MeaningBean> list, int[] images) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dataObjectList = list;
        this.images=images;

    }

    @Override
    public int getCount() {
        return dataObjectList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_interior_inspiration, container, false);
        data = dataObjectList.get(position);

        TextView txt_colourname = (TextView) view.findViewById(R.id.txt_colour_inspiration);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.lin_see_related_colour);
        RelativeLayout rel_colour = (RelativeLayout) view.findViewById(R.id.rel_insiparion_colour);
        ImageView img_inspiration = (ImageView)view.findViewById(R.id.img_interior_inspiration);

        // meaning carries the colour as "r,g,b"; for "0, 128, 255" the trimmed parts give
        // Color.rgb(0, 128, 255).
        String[] rgbFormat = data.meaning.split(",");
        rel_colour.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat[0].trim()),Integer.parseInt(rgbFormat[1].trim()), Integer.parseInt(rgbFormat[2].trim())));
        txt_colourname.setText(data.colour_name+"*");

        img_inspiration.setImageDrawable(context.getResources().getDrawable(images[position]));
        // The page view is added here, since the pager does not add the returned object itself.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
