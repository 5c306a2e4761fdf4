package com.meldarix.crown.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.R;
import com.meldarix.crown.beans.ColourEmotionBean;

import java.util.List;

/**
 * One page per colour shui tip, each over images[position], so images needs an entry for every
 * tip. A tip's "order" is held in code and its text in name.
 */
public class CustomPageAdapterAll extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ColourEmotionBean> dataObjectList;
    int images[];

    public CustomPageAdapterAll(Context context, List<ColourEmotionBean> dataObjectList, int images[]) {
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
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_read_all, container, false);
        ColourEmotionBean data = dataObjectList.get(position);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView imageText = (TextView) view.findViewById(R.id.bank_txt);
        ImageView img_redallmain = (ImageView) view.findViewById(R.id.img_redallmain);

        img_redallmain.setImageDrawable(context.getResources().getDrawable(images[position]));
        title.setText("Tip " + data.code);
        imageText.setText(data.name);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
