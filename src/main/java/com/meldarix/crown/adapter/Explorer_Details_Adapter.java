/*
 * Lists colours with a swatch, a name and a heart that marks whether the name is among the
 * favourites stored in CrownDatabase. Each getView parses the bean's "R,G,B" code into a colour,
 * reloads all favourite names from the database into CbColorName, and picks a filled or grey heart
 * from that list. Tapping the heart of a colour not yet saved stores its components and name
 * through FavColor, and a saved one gets a toast instead. Rows are recycled through a Holder in
 * the view tag, and the context must be an Activity.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.CrownDatabase;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.ColorBeans;
import com.meldarix.crown.beans.FavoriteBeans;

import java.util.ArrayList;
import java.util.List;

public class Explorer_Details_Adapter extends BaseAdapter {
	List<ColorBeans> cbList;
	Context context;
	Holder holder = null;
	/**
	 * Favourite colour names, replaced from the database on every getView call. The click handler
	 * reads whichever list was loaded last.
	 */
	List<String> CbColorName;
	CrownDatabase crownDatabase;
	String colorCode;
	String sR;
	String sG;
	String sB;

	public Explorer_Details_Adapter(Context context, List<ColorBeans> list) {
		this.context = context;
		this.cbList = list;
		CbColorName = new ArrayList<String>();
		crownDatabase = new CrownDatabase(context);
	}

	@Override
	public int getCount() {
		return this.cbList.size();
	}

	@Override
	public Object getItem(int position) {
		return cbList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View row = convertView;

		// Only new rows are inflated and tagged. Recycled rows reuse the tagged Holder and are
		// rebound below.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(R.layout.item_explorer_details, parent,
					false);
			holder = new Holder();
			holder.txt_colour_display = (TextView) row
					.findViewById(R.id.txt_color_filled);
			holder.tv_name = (TextView) row.findViewById(R.id.txt_name_explorer);
			holder.img_heart = (ImageView) row.findViewById(R.id.img_heart_explorer);
			row.setTag(holder);

		} else {
			holder = (Holder) row.getTag();
		}
		
		Log.e("LOG", "COLOR Code=> " + cbList.get(position).getColorname());
		// Colour code is stored as "R,G,B"
		colorCode = cbList.get(position).getColorCode();
		// The code must hold two commas, as "R,G,B". Example "12, 200,7": sR = "12", sB = "7", and
		// sG takes indices 3 to 7, giving " 200", which trim() turns into 200. With fewer than two
		// commas, substring throws.
		sR = colorCode.substring(0, colorCode.indexOf(","));
		sB = colorCode.substring(colorCode.lastIndexOf(",") + 1);
		sG = colorCode.substring(sR.length() + 1, colorCode.length() - sB.length() - 1);

		// Each part is trimmed and parsed, and a non-numeric part throws NumberFormatException.
		// The values are final so that the click listener can capture them.
		final int Red = Integer.valueOf(sR.trim());
		final int Green = Integer.valueOf(sG.trim());
		final int Blue = Integer.valueOf(sB.trim());

		holder.txt_colour_display.setBackgroundColor(android.graphics.Color.rgb(Red, Green, Blue));
		holder.tv_name.setText(cbList.get(position).getColorname());
		
		// The database is queried for every row drawn, so the heart reflects favourites added from
		// any row.
		CbColorName = crownDatabase.getAllColorName();
		
		if (CbColorName.contains(cbList.get(position).getColorname())) {
			holder.img_heart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
		} else {
			holder.img_heart.setImageDrawable(context.getResources().getDrawable(R.drawable.gray_hearct));
		}
		holder.img_heart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// The components are saved as decimal strings, the form FavoriteAdapter later
				// reads back with Integer.valueOf.
				String cR = String.valueOf(Red);
				String cG = String.valueOf(Green);
				String cB = String.valueOf(Blue);
				// A name already in the list gets a toast instead of a second copy. The check uses
				// CbColorName, not a fresh query.
				if (CbColorName.contains(cbList.get(position)
						.getColorname())) {
					Toast.makeText(context,
							"This Color Is Already In List",
							Toast.LENGTH_SHORT).show();
				} else {
					FavColor(cR, cG, cB, cbList
							.get(position).getColorname());
				}
				// The heart is set filled in both branches. notifyDataSetChanged then redraws the
				// rows, and each getView re-reads the favourites from the database.
				holder.img_heart.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.heart));
				notifyDataSetChanged();
			}
		});

		return row;
	}
	
	/**
	 * Wraps the components and name in a FavoriteBeans and hands it to CrownDatabase.Color_Data
	 * for storage.
	 */
	private void FavColor(String cR, String cG, String cB, String name) {
		FavoriteBeans fb = new FavoriteBeans(cR, cG, cB, name);
		crownDatabase.Color_Data(fb);

	}

	public class Holder {
		RelativeLayout rel_main_colour;
		TextView tv_name, txt_colour_display;
		ImageView img_heart;
	}
}
