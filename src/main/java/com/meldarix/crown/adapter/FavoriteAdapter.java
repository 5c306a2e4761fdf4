/*
 * Shows the user's favourite colours, each with its name, hex code and a rounded swatch, and a tap
 * on the heart deletes one. Two lists work together: mList is the caller's list, which is
 * displayed and rewritten in place, and arraylist is the full set. filter copies matching entries
 * from arraylist into mList by a case-insensitive name match, and alldata replaces both lists. A
 * delete reloads the favourites from CrownDatabase into arraylist and applies the current search
 * text again, which is why the context must be the FavoritesActivity whose search box, list view
 * and empty label are used.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.CrownDatabase;
import com.meldarix.crown.FavoritesActivity;
import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.FavoriteBeans;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FavoriteAdapter extends BaseAdapter {

	/**
	 * Scratch fields that each getView call overwrites before using them for its own row.
	 */
	int Rc, Gc, Bc;
	String[] Color_ID;
	private LayoutInflater mInflater;
	private Context context;
	SharedPreferences mpref;
	/**
	 * The displayed list, shared with the caller and read by getCount and getView.
	 */
	private ArrayList<FavoriteBeans> mList;

	String r, g, b;
	CrownDatabase crownDatabase;

	double CIEL;
	double CIEA;
	double CIEB;
	private ArrayList<FavoriteBeans> arraylist;

	public FavoriteAdapter(Context context, ArrayList<FavoriteBeans> mfbList) {
		this.context = context;
		this.mList = mfbList;
		mInflater = LayoutInflater.from(context);
		mpref = PreferenceManager.getDefaultSharedPreferences(context);
		crownDatabase = new CrownDatabase(context);
		arraylist = new ArrayList<FavoriteBeans>();
		// This is a snapshot of the full set that filter restores from. It is replaced by alldata
		// and updateReceiptsList.
		this.arraylist.addAll(mList);

	}

	public static class ViewHolder {
		TextView txtColorCode;
		TextView txtColorName;
		TextView txt_color_display;
		View vColor;
		ImageView iv_like;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		// A new row and holder are built on every call, and the holder is not kept in a tag.
		View view = mInflater.inflate(R.layout.item_color_list, null);
		ViewHolder holder = new ViewHolder();
		holder.txtColorName = (TextView) view.findViewById(R.id.txt_color_name);
		holder.txt_color_display = (TextView) view.findViewById(R.id.row_txt_colorName);
		holder.txtColorCode = (TextView) view.findViewById(R.id.txt_Colorcode);
		holder.iv_like = (ImageView) view.findViewById(R.id.img_like);
		Typeface tf = GlobalClass
				.getTypeface(context, "fabrikatregular.ttf");
		holder.txtColorName.setTypeface(tf);
		holder.txtColorCode.setTypeface(tf);
		

		holder.vColor = view.findViewById(R.id.viewLAB);
		
		// These values feed Color.rgb as red, green and blue. Each must
		// be an integer string from 0 to 255, or Integer.valueOf throws NumberFormatException.
		String colorR = mList.get(position).getR();
		String colorG = mList.get(position).getG();
		String colorB = mList.get(position).getB();
		holder.txtColorName.setText(mList.get(position).getColorname());

		Rc = Integer.valueOf(colorR);
		Gc = Integer.valueOf(colorG);
		Bc = Integer.valueOf(colorB);
		// Every row shows a filled heart, since each entry here is already a favourite.
		holder.iv_like.setImageDrawable(context.getResources().getDrawable(
				R.drawable.heart));

		int color = Color.rgb(Rc, Gc, Bc);
		// Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six hex digits, so
		// Color.rgb(255, 8, 0) gives #FF0800.
		String hex = String.format("#%06X", 0xFFFFFF & color);
		holder.txtColorCode.setText(hex);

		GradientDrawable gd = new GradientDrawable();
		gd.setColor(color); // Changes this drawbale to use a single color
							// instead of a gradient
		gd.setCornerRadius(20);

		holder.txt_color_display.setBackgroundDrawable(gd);

		holder.iv_like.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Deletes by the entry's colour ID, then reloads the full favourites list from the
				// database so the rows and the empty-state views are refreshed.
				crownDatabase.deleteFavColor(mList.get(position)
						.getColorId());

				updateReceiptsList(crownDatabase.getFavoriteColors());
			}
		});

		return view;
	}

	public void updateReceiptsList(List<FavoriteBeans> newlist) {
		// The full set is replaced first, because filter reads arraylist to rebuild mList from the
		// new data.
		arraylist.clear();
		arraylist.addAll(newlist);
		// These are the views of the FavoritesActivity that made this adapter. An empty list
		// hides the list view and shows the label instead.
		FavoritesActivity favorites = (FavoritesActivity) context;
		// Shows the new list through the search text still typed, so the filter stays.
		filter(favorites.edt_search.getText().toString());
		// Visibility follows the unfiltered set, so a search that matches nothing still leaves the
		// list view shown while favourites exist.
		if (arraylist != null && arraylist.size() > 0) {
			favorites.lv_fav_color.setVisibility(View.VISIBLE);
			favorites.txt_label.setVisibility(View.GONE);
		} else {
			favorites.lv_fav_color.setVisibility(View.GONE);
			favorites.txt_label.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public int getCount() {

		return mList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return mList.size();
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	/**
	 * Rebuilds mList from arraylist. An empty query copies every entry back, and any other query
	 * keeps the entries whose colour name contains it, so "blu" matches "Sky Blue". A null query
	 * throws NullPointerException.
	 */
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		mList.clear();
		if (charText.length() == 0) {
			mList.addAll(arraylist);
		} else {
			for (FavoriteBeans wp : arraylist) {
				if (wp.getColorname().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					mList.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Replaces both the displayed list and the full set, so later searches start from the new
	 * data.
	 */
	public void alldata(ArrayList<FavoriteBeans> dm2) {
		Log.i("CUstom  Adapter", "Alldata");
		mList.clear();
		arraylist.clear();
		mList.addAll(dm2);
		arraylist.addAll(dm2);

		notifyDataSetChanged();

	}

}
