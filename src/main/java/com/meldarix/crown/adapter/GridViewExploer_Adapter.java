/*
 * Fills a grid of colour tiles, each painted from a colour resource ID in colour and labelled from
 * titles at the same position. getCount uses titles.length, so colour needs at least as many
 * entries. Cells are recycled through a Holder stored in the view tag, and the context must be an
 * Activity for its layout inflater.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;

public class GridViewExploer_Adapter extends BaseAdapter {
	int colour[];
	String titles[];
	Context context;
	private static LayoutInflater inflater = null;

	public GridViewExploer_Adapter(Context context, int[] colour,
			String[] titles) {
		this.colour = colour;
		this.titles = titles;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return this.titles.length;
	}

	@Override
	public Object getItem(int position) {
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

		Typeface tf = GlobalClass.getTypeface(context,
				"RobotoMedium.ttf");

		// Inflation and view lookups happen only for new cells. Recycled cells reuse the tagged
		// Holder and are rebound below.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context)
					.getLayoutInflater();
			row = inflater.inflate(R.layout.item_explorer_chart, parent,
					false);
			holder = new Holder();
			holder.rel_main_colour = (RelativeLayout) row.findViewById(R.id.rel_main_colour);
			holder.tv_name = (TextView) row.findViewById(R.id.txt_colour_name);
			row.setTag(holder);

		} else {
			holder = (Holder) row.getTag();
		}
		// colour holds colour resource IDs, which are resolved through the context's resources
		// rather than used as packed ARGB values.
		holder.rel_main_colour.setBackgroundColor(context.getResources().getColor(colour[position]));
		
		holder.tv_name.setText(titles[position]);
		holder.tv_name.setTypeface(tf);

		return row;
	}

	public class Holder {
		RelativeLayout rel_main_colour;
		TextView tv_name;
	}
}
