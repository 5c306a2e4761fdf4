/*
 * Feeds a ViewPager from two parallel string arrays, building each page on demand from one layout
 * and removing it when the pager lets it go. The arrays are kept by reference, so later changes to
 * them show up in pages built afterwards. The page count comes from headings alone.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldarix.crown.R;

/**
 * Pager adapter with one tip page per heading. contents must hold at least as many entries as
 * headings, paired by index.
 */
public class TheoryTipsAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    String[] headings;
    String[] contents;

    public TheoryTipsAdapter(Context context, String[] headings, String[] contents) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.headings = headings;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        // contents is not counted, so a shorter contents array makes instantiateItem throw for the
        // extra headings.
        return headings.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's view is the key object returned by instantiateItem, so an identity
        // comparison is enough.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_theory_tips, container, false);
        TextView txt_heading = (TextView) view.findViewById(R.id.txt_tip_heading);
        TextView txt_content = (TextView) view.findViewById(R.id.txt_tip_content);
        txt_heading.setText(headings[position]);
        txt_content.setText(contents[position]);
        // The page was inflated without attaching, so it is added here; destroyItem later removes
        // this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
