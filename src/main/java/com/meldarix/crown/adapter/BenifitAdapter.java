/*
 * Pager adapter showing one page per ColourBenifitBean, with a background image from a parallel
 * int array. instantiateItem inflates a page, fills the title, element, content and example texts,
 * adds the page to the container and returns the view itself as the page key. isViewFromObject
 * matches on that identity, and destroyItem removes the same view.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.ColourBenifitBean;
import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;

import java.util.List;

public class BenifitAdapter extends PagerAdapter {
    private Context context;
    private List<ColourBenifitBean> dataObjectList;
    ColourBenifitBean data;
    private LayoutInflater layoutInflater;
    /**
     * Drawable ids indexed by page position; there must be at least as many as list entries, or
     * instantiateItem throws.
     */
    int[] images;

    public BenifitAdapter(Context context, List<ColourBenifitBean> dataObjectList, int[] img) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataObjectList = dataObjectList;
        this.images = img;

    }

    @Override
    public int getCount() {
        // The page count comes from the list alone, not from the image array.
        return dataObjectList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = layoutInflater.inflate(R.layout.item_benifits, container, false);
        // Shared field, overwritten each time a page is built; only its use within this call
        // matters.
        data = dataObjectList.get(position);
        TextView txt_element, txt_title, txt_Example, txt_content;
        ImageView img_bg_benifit;
        RelativeLayout layout;
        txt_element = (TextView) view.findViewById(R.id.txt_element_benifit);
        txt_title = (TextView) view.findViewById(R.id.txt_title_benifit);
        txt_Example = (TextView) view.findViewById(R.id.txt_example_benifit);
        txt_content = (TextView) view.findViewById(R.id.txt_content_benifit);
        img_bg_benifit = (ImageView) view.findViewById(R.id.img_bg_benifit);
        layout = (RelativeLayout)view. findViewById(R.id.rel_benifit_main);
        // Only the title gets the light font; the other texts keep the layout's typeface.
        Typeface tf = GlobalClass.getTypeface(context, "RobotoLight.ttf");
        txt_title.setTypeface(tf);
        img_bg_benifit.setImageDrawable(context.getResources().getDrawable(images[position]));

        // A null bean leaves the inflated texts unchanged, but the image is still set above.
        if (data != null) {
            // Each text is blanked when it is null, empty or the literal "null" in any case, e.g.
            // a title "NULL" shows "".
            if (data.title != null && data.title.length() > 0 && !data.title.equalsIgnoreCase("null")) {
                txt_title.setText(data.title);
            } else {
                txt_title.setText("");
            }
            if (data.element != null && data.element.length() > 0 && !data.element.equalsIgnoreCase("null")) {
                txt_element.setText(data.element);
            } else {
                txt_element.setText("");
            }
            if (data.content != null && data.content.length() > 0 && !data.content.equalsIgnoreCase("null")) {
                txt_content.setText(data.content);
            } else {
                txt_content.setText("");
            }
            if (data.example != null && data.example.length() > 0 && !data.example.equalsIgnoreCase("null")) {
                // Example text is shown in upper case, e.g. "sky" shows "SKY".
                txt_Example.setText(data.example.toUpperCase());
            } else {
                txt_Example.setText("");
            }
        }


        // The pager expects the view to be added here; destroyItem later removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
