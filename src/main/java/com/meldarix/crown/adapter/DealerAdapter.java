/*
 * Lists stores in a ListView, showing each store's name, address, an optional distance and its
 * latitude and longitude, and a tap on a row opens a maps directions URL from the location given
 * to the constructor to that store. The constructor copies the given list into arraylist as the
 * full set. filter rebuilds storelist, which is the list that is shown, from that copy by a
 * case-insensitive match on name or address, and alldata replaces both lists. Because storelist is
 * the caller's own list object, filter and alldata change it in place.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.meldarix.crown.ActivityStoreList;
import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.MyApp;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DealerAdapter extends BaseAdapter {
	Context c;
	/**
	 * The list that getCount and getView read. It is the caller's list, cleared and refilled in
	 * place by filter and alldata.
	 */
	List<Bean> storelist;
	private LayoutInflater inflater;
	/**
	 * Unfiltered copy of the rows that filter reads from. Only the constructor and alldata change
	 * it.
	 */
	List<Bean> arraylist;
	LatLng latLng;

	public DealerAdapter(ActivityStoreList storeList, List<Bean> storelist,
			LatLng latlong) {
		c = storeList;
		this.storelist = storelist;
		this.latLng = latlong;
		arraylist = new ArrayList<Bean>();
		arraylist.addAll(storelist);
		inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return storelist.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void filter(String charText) {
		// Lowercasing both sides with the default locale makes the match case-insensitive, so
		// "MAIN" matches an address "12 Main Road". A null charText throws NullPointerException
		// here.
		charText = charText.toLowerCase(Locale.getDefault());
		storelist.clear();
		// An empty query restores every row from the full copy.
		if (charText.length() == 0) {
			storelist.addAll(arraylist);
		} else {
			for (Bean wp : arraylist) {
				if (wp.getName().toLowerCase(Locale.getDefault())
						.contains(charText) || wp.getAddress().toLowerCase(Locale.getDefault())
								.contains(charText)) {
					storelist.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}

	public void alldata(List<Bean> tempcbList) {
		storelist.clear();
		arraylist.clear();
		storelist.addAll(tempcbList);
		// Both lists are refilled so that a later filter works on the new data rather than the old
		// snapshot.
		arraylist.addAll(tempcbList);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// A new row is inflated on every call and the recycled view v is ignored, so each row's
		// click listener holds its own TextViews.
		View view = inflater.inflate(R.layout.store_list_item, null);
		final TextView name = (TextView) view.findViewById(R.id.name);
		TextView add = (TextView) view.findViewById(R.id.add);
		final TextView lat = (TextView) view.findViewById(R.id.lat);
		final TextView longi = (TextView) view.findViewById(R.id.longi);
		Typeface tf = GlobalClass.getTypeface(c, "RobotoRegular.ttf");
		Typeface tf2 = GlobalClass.getTypeface(c, "RobotoItalic.ttf");
		Bean bn = this.storelist.get(position);

		name.setTypeface(tf);
		add.setTypeface(tf);
		name.setText(bn.getName());

		name.setTypeface(tf);
		TextView address = (TextView) view.findViewById(R.id.add);
		address.setText(bn.getAddress());
		address.setTypeface(tf2);
		if (MyApp.IsDistanceDisplay) {
			TextView Distance = (TextView) view.findViewById(R.id.distance);
			// Integer division truncates, and the label reads the result as km: 2750 becomes 2,
			// and any value under 1000 shows as 0 kms.
			int dis = bn.getDistance() / 1000;
			Distance.setText(dis + " kms approx");
			Distance.setTypeface(tf2);
		}

		// Coordinates are stored as text in the lat and longi views, and the click handler parses
		// them back with Double.parseDouble.
		lat.setText(bn.getLatlong().latitude + "");
		longi.setText(bn.getLatlong().longitude + "");
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final double lact = Double.parseDouble(lat.getText()
						.toString());
				final double lont = Double.parseDouble(longi.getText()
						.toString());
				// Open directions from the current location to the store
				 Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
						 Uri.parse("http://maps.google.com/maps?saddr="+latLng.latitude+","+latLng.longitude+"&daddr="+lact+","+lont));
						 c.startActivity(intent);

			}
		});

		return view;

	}

}
