/*
 * Supplies a ViewPager with one page per bean, inflating each page when the pager asks for it and
 * removing it when the pager drops it. The page shows only images[position], so the bean list is
 * used here just for its size. Each page view also serves as the pager's key object, which is why
 * isViewFromObject compares the view with the returned object.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldarix.crown.R;
import com.meldarix.crown.beans.ExteriorInspirationBean;

import java.util.List;

/**
 * Pager adapter with one picture page per ExteriorInspirationBean. The page's three colours are
 * shown by the screen below the pager. images must hold at least as many drawables as the list
 * has entries.
 */
public class ExteriorInspiration_Adapter extends PagerAdapter {
    private List<ExteriorInspirationBean> dataObjectList;
    private Context context;
    private LayoutInflater layoutInflater;
    int[] images;

    public ExteriorInspiration_Adapter(Context context, List<ExteriorInspirationBean> list, int[] images) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dataObjectList = list;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The size is read from the list on every call rather than cached.
        return dataObjectList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_exterior_inspiration, container, false);
        ImageView img_inspiration = (ImageView) view.findViewById(R.id.img_exterior_inspiration);
        // A position past the end of images throws ArrayIndexOutOfBoundsException.
        img_inspiration.setImageDrawable(context.getResources().getDrawable(images[position]));
        // The layout was inflated without attaching, so the page is added to the container here
        // and removed again in destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
