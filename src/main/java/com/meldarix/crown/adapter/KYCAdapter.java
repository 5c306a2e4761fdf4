/*
 * Pages through a list of KYC_Bean entries, each page showing a background drawable from the
 * images array at the same position plus the bean's title and content. instantiateItem inflates a
 * page, adds it to the container and returns the view as its own key; destroyItem removes it. The
 * page count comes from the list size, so kyc_images must cover every position.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.KYC.KYC_Bean;
import com.meldarix.crown.R;

import java.util.List;

public class KYCAdapter extends PagerAdapter{
    private List<KYC_Bean> dataObjectList ;
    /**
     * Set to the current page's bean on each instantiateItem call.
     */
    KYC_Bean data;
    private Context context;
    private LayoutInflater layoutInflater;
    int []images;

    public KYCAdapter(Context context, List<KYC_Bean> list, int[] kyc_images) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dataObjectList = list;
        images=kyc_images;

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
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_benifits, container, false);
        data = dataObjectList.get(position);

        TextView txt_element = (TextView) view.findViewById(R.id.txt_element_benifit);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title_benifit);
        TextView txt_Example = (TextView) view.findViewById(R.id.txt_example_benifit);
        TextView txt_content= (TextView) view.findViewById(R.id.txt_content_benifit);
        ImageView img_bg_benifit= (ImageView) view.findViewById(R.id.img_bg_benifit);
        // The element and example labels of the layout are hidden on every page.
        txt_element.setVisibility(View.GONE);
        txt_Example.setVisibility(View.GONE);

        img_bg_benifit.setImageDrawable(context.getResources().getDrawable(images[position]));

        // A null bean leaves the title and content as the layout inflated them.
        if(data!=null){
            // Null, empty, or the literal text "null" in any letter case all give an empty title;
            // for example "NULL" shows "". The content check below keeps the same rule.
            if(data.title!=null&&data.title.length()>0&&!(data.title.equalsIgnoreCase("null"))){
                txt_title.setText(data.title);
            }else{
                txt_title.setText("");
            }
            if(data.content!=null&&data.content.length()>0&&!(data.content.equalsIgnoreCase("null"))){
                txt_content.setText(data.content);
            }else{
                txt_content.setText("");
            }
        }

        // Adding the view here and returning it lets isViewFromObject match it by identity.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
