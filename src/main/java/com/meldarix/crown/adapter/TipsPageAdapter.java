package com.meldarix.crown.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.R;

import java.util.List;

/**
 * One page per tip, each over images[position], so images needs an entry for every tip. A list
 * may be filled on another thread after the adapter is set, so the page count follows the list
 * only when the pager is told.
 */
public abstract class TipsPageAdapter<T> extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<T> dataObjectList;
    int images[];
    /**
     * The list's size as of construction or the last notifyDataSetChanged.
     */
    private int count;

    public TipsPageAdapter(Context context, List<T> dataObjectList, int images[]) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataObjectList = dataObjectList;
        this.images = images;
        count = dataObjectList.size();
    }

    /**
     * The tip's number, shown after "Tip ".
     */
    abstract String order(T tip);

    abstract String text(T tip);

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void notifyDataSetChanged() {
        count = dataObjectList.size();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_read_all, container, false);
        T data = dataObjectList.get(position);

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView imageText = (TextView) view.findViewById(R.id.bank_txt);
        ImageView img_redallmain = (ImageView) view.findViewById(R.id.img_redallmain);

        img_redallmain.setImageDrawable(context.getResources().getDrawable(images[position]));
        title.setText("Tip " + order(data));
        imageText.setText(text(data));

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
