/*
 * Lists price rows with a name, description, three pack prices and two category labels, with a
 * search on name. PriceList is the list shared with ArrayAdapter and shown on screen. arraylist is
 * a full copy taken at construction; filter reads from it, and alldata replaces it along with
 * PriceList.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.R;
import com.meldarix.crown.beans.PriceBean;

import java.util.ArrayList;
import java.util.Locale;

public class PriceListAdapter extends ArrayAdapter<PriceBean> {

	Context context;
	private ArrayList<PriceBean> PriceList;
	/**
	 * Static, so every instance shares one inflater, set by whichever constructor ran last.
	 */
	private static LayoutInflater inflater = null;
	private ArrayList<PriceBean> arraylist = new ArrayList<PriceBean>();

	String Section[];

	public PriceListAdapter(Context c, int resource, ArrayList<PriceBean> pl, String[] s)
	{
		super(c,resource,pl);
		context=c;
		
		PriceList = pl;
		Section = s;
	    this.arraylist.addAll(pl);
		inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		   // Each call inflates a new row and builds a new Holder. convertView is not reused and
		   // the holder is not set as a tag.
		   Holder holder=new Holder();
		    View rowView;
		    rowView = inflater.inflate(R.layout.item_price_row, null);
		    holder.tv=(TextView) rowView.findViewById(R.id.text_ColorName);
		    holder.img=(ImageView) rowView.findViewById(R.id.viewLAB);
		    holder.p1 = (TextView) rowView.findViewById(R.id.txtP1);
            holder.p2 = (TextView) rowView.findViewById(R.id.txtP2);
            holder.p3 = (TextView) rowView.findViewById(R.id.txtP3);
            // The row's three lines after the prices show the description and the two sections.
            holder.des = (TextView) rowView.findViewById(R.id.txtP4);
            holder.tvChildSection = (TextView) rowView.findViewById(R.id.txtP5);
            holder.tvParentSection = (TextView) rowView.findViewById(R.id.txtP6);
		    
		    PriceBean p=PriceList.get(position);
		    holder.tv.setText(p.getName());
		    holder.des.setText(p.getDesc());
		    // Size comes first and currency after; for example P1 "850" shows "1 Ltr 850 KSh".
		    holder.p1.setText("1 Ltr "+p.getP1()+" KSh");
            holder.p2.setText("4 Ltr "+p.getP2()+" KSh");
            holder.p3.setText("20 Ltr "+p.getP3()+" KSh");
		    // Cat1 goes in the child-section label and Cat2 in the parent-section label.
		    holder.tvChildSection.setText(p.getCat1());
		    holder.tvParentSection.setText(p.getCat2());
		    
		    
		    return rowView;
	}
	
	
	public void filter(String charText) {
		// Case-insensitive substring match on name with the default locale. An empty query
		// restores every item of the full copy in its stored order.
		charText = charText.toLowerCase(Locale.getDefault());
		PriceList.clear();
		if (charText.length() == 0) {
			PriceList.addAll(arraylist);
		
		} else {
			
					for (PriceBean wp : arraylist) {
						if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText))
							{PriceList.add(wp);}
					}
			
			
	}
	notifyDataSetChanged();
	
}
	public void alldata(ArrayList<PriceBean> dm2){
		// Afterwards dm2's items form both the displayed list and the full set that later filter
		// calls search.
		this.PriceList.clear();
		this.arraylist.clear();
		this.PriceList.addAll(dm2);	
		this.arraylist.addAll(dm2);
		this.notifyDataSetChanged();	
	}
	
	/**
	 * Groups one row's views and is used only within a single getView call.
	 */
	public class Holder
	{
		ImageView img;
		TextView p1,p2,p3;
		TextView tv,des;
		TextView tvParentSection,tvChildSection;
	}
	
}
