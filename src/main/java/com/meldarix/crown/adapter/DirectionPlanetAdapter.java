/*
 * Fills a list whose rows each show a colour, its direction and its planet from a
 * DirectionPlanetBean, plus an image from a parallel array of drawable IDs at the same index. The
 * images array needs at least as many entries as the list, because getView indexes it by row
 * position.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.ColourVastu.DirectionPlanetBean;
import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;

import java.util.List;

public class DirectionPlanetAdapter extends BaseAdapter {
	List<DirectionPlanetBean> colourList;
	Context context;
	int images[];

	public DirectionPlanetAdapter(Context context, List<DirectionPlanetBean> list, int[] image) {
		this.context = context;
		this.colourList = list;
		this.images = image;
	}

	@Override
	public int getCount() {
		return this.colourList.size();
	}

	@Override
	public Object getItem(int i) {
		return colourList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		
		DirectionPlanetBean data = colourList.get(i);
		
		// A fresh row is inflated on every call, and the recycled view argument is not reused.
		View v = View.inflate(context, R.layout.item_direction_planet, null);
		TextView txt_name = (TextView) v.findViewById(R.id.text_colour);
		TextView txt_desc = (TextView) v.findViewById(R.id.txt_direction);
		TextView txt_planet = (TextView) v.findViewById(R.id.txt_planet);
		TextView label_direction = (TextView) v.findViewById(R.id.label_direction);
		TextView label_planet = (TextView) v.findViewById(R.id.label_planet);
		
		RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.rel_bg_mimage);
		ImageView img_meaning = (ImageView) v.findViewById(R.id.img_meaning);
		
		// Only the colour name and the two label views get the light typeface, while the direction
		// and planet texts keep the layout's font.
		Typeface tf = GlobalClass.getTypeface(context, "RobotoLight.ttf");
		txt_name.setTypeface(tf);
		label_direction.setTypeface(tf);
		label_planet.setTypeface(tf);
		
		// For a null entry the texts stay as the layout defines them, but the image is still set
		// from images[i].
		if(data != null){
			txt_name.setText(data.colour);
			txt_desc.setText(data.direction);
			txt_planet.setText(data.planet);
		}
		img_meaning.setImageDrawable(context.getResources().getDrawable(images[i]));
		return v;
	}
}
