/*
 * Shows a list of colour swatches named after emotions, one per ColourEmotionBean, and paints each
 * row's background from the bean's comma-separated RGB code. Rows are recycled through a Holder
 * stored in the view tag, so inflation and view lookups happen only for new rows. The context must
 * be an Activity, because its layout inflater is used.
 */
package com.meldarix.crown.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.ColourEmotionBean;

import java.util.List;

public class Emotion_Result_Adapter extends BaseAdapter {
	List<ColourEmotionBean> colourList;
	Context context;
	int colours[];

	public Emotion_Result_Adapter(Context context, List<ColourEmotionBean> list) {
		this.context = context;
		this.colourList = list;
	}

	@Override
	public int getCount() {
		return this.colourList.size();
	}

	@Override
	public Object getItem(int position) {
		return colourList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		Holder holder = null;
		ColourEmotionBean data;
		Typeface tf_reg = GlobalClass.getTypeface(context,
				"fabrikatregular.ttf");

		data = colourList.get(position);
		// Only a new row is inflated and tagged with its Holder. A recycled row gets its Holder
		// back from the tag, and both paths then rebind the data below.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context)
					.getLayoutInflater();
			row = inflater.inflate(R.layout.item_emotion_result, parent,
					false);
			holder = new Holder();
			holder.rel_main_colour = (RelativeLayout) row
					.findViewById(R.id.rel_emotions_colour);
			holder.tv_name = (TextView) row
					.findViewById(R.id.txt_emotion_colour_name);
			row.setTag(holder);

		} else {
			holder = (Holder) row.getTag();
		}

		// code must hold at least three comma-separated integers, and trim removes spaces after
		// the commas: "255, 128,0" gives Color.rgb(255, 128, 0). Fewer parts throw
		// ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
		String rgbFormat[] = data.code.split(",");
		holder.rel_main_colour.setBackgroundColor(Color.rgb(
				Integer.parseInt(rgbFormat[0].trim()),
				Integer.parseInt(rgbFormat[1].trim()),
				Integer.parseInt(rgbFormat[2].trim())));

		holder.tv_name.setText(data.name);
		holder.tv_name.setTypeface(tf_reg);
		
		return row;
	}

	public class Holder {
		RelativeLayout rel_main_colour;
		TextView tv_name;
	}
}
