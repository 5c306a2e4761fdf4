/*
 * Shows a grid of horoscope colours, painting each cell from the bean's comma-separated RGB code
 * and labelling it with the bean's name. Tapping a cell starts Color_Details_Activity with the
 * code under "clrColorCode" and the name under "ClrName". Cells are recycled through a Holder in
 * the view tag, and the context must be an Activity.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.Color_Details_Activity;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.ColourHoroscopeBean;

import java.util.List;

public class GridViewHoroscope_Adapter extends BaseAdapter {

	Context context;
	private List<ColourHoroscopeBean> objects;

	public GridViewHoroscope_Adapter(Context context,
			List<ColourHoroscopeBean> colorlist) {
		this.context = context;
		this.objects = colorlist;
	}

	@Override
	public int getCount() {
		return this.objects.size();
	}

	@Override
	public Object getItem(int position) {
		return this.objects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {

		View row = view;
		Holder holder = null;

		// Only new cells are inflated and tagged. Recycled cells get their Holder from the tag and
		// are rebound below.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context)
					.getLayoutInflater();
			row = inflater.inflate(R.layout.item_explorer, viewGroup,
					false);
			holder = new Holder();
			holder.rel_main_colour = (RelativeLayout) row
					.findViewById(R.id.rel_main_colour);
			holder.tv_name = (TextView) row.findViewById(R.id.txt_colour_name);
			row.setTag(holder);

		} else {
			holder = (Holder) row.getTag();
		}

		int i = position;

		// String.valueOf turns the code into text before splitting, so "34,139, 34" gives 34, 139
		// and 34 after trim. Fewer than three parts throw ArrayIndexOutOfBoundsException.
		String rgbFormat[] = String.valueOf(this.objects.get(i).getcCode())
				.split(",");

		holder.rel_main_colour.setBackgroundColor(Color.rgb(Integer
				.parseInt(rgbFormat[0].trim()), Integer
				.parseInt(rgbFormat[1].trim()), Integer
				.parseInt(rgbFormat[2].trim())));

		holder.tv_name.setText(this.objects.get(i).getcName());
		
		// A new listener is set on each bind, replacing the one from the cell's previous position,
		// and it reads objects at the position captured here.
		row.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(context,
						Color_Details_Activity.class);
				// The code is passed in the same string form that was split above, so the
				// receiving activity gets the "R,G,B" text.
				intent.putExtra("clrColorCode",
						String.valueOf(objects.get(position).getcCode()));
				intent.putExtra("ClrName", objects.get(position).getcName());
				context.startActivity(intent);

			}
		});

		return row;
	}
	
	public class Holder {
		RelativeLayout rel_main_colour;
		TextView tv_name;
	}

}
