/*
 * Backs a GridView from two parallel arrays, taking the count from titles alone, so images must be
 * at least as long as titles. Rows are recycled: a new tile is inflated only when the grid hands
 * over no old view. A Holder stored in the view's tag keeps the tile's two child views, so later
 * binds skip findViewById.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.R;

/**
 * The home screen's feature grid: one tile per title, showing the image at the same index.
 * The position is the array index.
 */
public class GridViewFeatureAdapter extends BaseAdapter {
	int images[];
	String titles[];
	Context context;

	public GridViewFeatureAdapter(Context context, int[] images,
			String[] titles) {
		this.images = images;
		this.titles = titles;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.titles.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself as an Integer, not the title or the image.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		Holder holder = null;

		if (row == null) {
			// The context must be an Activity.
			LayoutInflater inflater = ((Activity) context)
					.getLayoutInflater();
			row = inflater.inflate(R.layout.item_feature_grid, parent,
					false);
			holder = new Holder();
			holder.img_feature = (ImageView) row.findViewById(R.id.img_feature);
			holder.tv_title = (TextView) row.findViewById(R.id.txt_feature_title);
			row.setTag(holder);

		} else {
			// A recycled row already carries the Holder set when it was first inflated.
			holder = (Holder) row.getTag();
		}
		// Both views are set on every call, so a recycled tile never keeps the image or title of
		// its previous position.
		holder.img_feature.setImageResource(images[position]);
		holder.tv_title.setText(titles[position]);

		return row;
	}

	public class Holder {
		ImageView img_feature;
		TextView tv_title;
	}
}
