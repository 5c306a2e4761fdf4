/*
 * Lists paint products grouped under section headers, with a search on product name. The
 * constructor keeps the caller's list as the displayed list and copies it into arraylist as the
 * full set. filter rebuilds the displayed list from that copy, and alldata replaces both lists.
 * Because ArrayAdapter was handed the same list, its count follows every change made here. Each
 * product row shows six pack sizes with prices, using a dash text where a price is missing.
 */
package com.meldarix.crown.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.GlobalClass;
import com.meldarix.crown.R;
import com.meldarix.crown.beans.NewPriceBean;

import java.util.ArrayList;
import java.util.Locale;

public class NewPriceAdapter extends ArrayAdapter<NewPriceBean> {
	
	Context context;
	private ArrayList<NewPriceBean> PriceList;
	public ArrayList<NewPriceBean> orig;

	LayoutInflater inflater;
	private ArrayList<NewPriceBean> arraylist;
	static boolean isHeader=false;
	
	public NewPriceAdapter(Context c,ArrayList<NewPriceBean> pl) {		
		// Resource id 0 is passed because getView inflates its own layouts.
		super(c,0,pl);
		context=c;
		inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arraylist = new ArrayList<NewPriceBean>();
		PriceList=pl;
		// Snapshot of the starting data that filter reads from; later changes reach it only
		// through alldata.
		this.arraylist.addAll(pl);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// v starts null on every call, so convertView is not reused and a new row is inflated each
		// time.
		View v = null;	
		Typeface tf_reg=GlobalClass.getTypeface(getContext(), "RobotoRegular.ttf");
		final NewPriceBean p = PriceList.get(position);
		if (v == null) {
			// Header beans get the section layout and are made non-clickable; all other beans get
			// the price layout.
			if(p.isSectionHeader()){
			  	v = inflater.inflate(R.layout.list_header, null);
			  	v.setClickable(false);
			  	TextView header = (TextView) v.findViewById(R.id.section_header);
			  	header.setText(p.getSection());
			  	header.setTypeface(tf_reg);
			}else{
				v = inflater.inflate(R.layout.item_price_row, null);
				
				TextView tv = (TextView) v.findViewById(R.id.text_ColorName);				
				TextView p1 = (TextView) v.findViewById(R.id.txtP1);
				TextView p2 = (TextView) v.findViewById(R.id.txtP2);
				TextView p3 = (TextView) v.findViewById(R.id.txtP3);
				TextView p4 = (TextView) v.findViewById(R.id.txtP4);
				TextView p5 = (TextView) v.findViewById(R.id.txtP5);
				TextView p6 = (TextView) v.findViewById(R.id.txtP6);
				ImageView iv = (ImageView) v.findViewById(R.id.viewLAB);
				String name=p.getName();
				tv.setText(name);
				// Writes the same name back onto the bean.
				p.setName(name);
			
				// "--", "- -" and "" all count as no price, and the fallback names a fixed size,
				// here 20 litres. A real price uses the bean's own tag instead: tag "20 Litres"
				// and price "4500" give "20 Litres = KSh 4500". getPrice1 must not return null.
				if(p.getPrice1().equals("--")||p.getPrice1().equals("- -")||p.getPrice1().equals("")){
					p1.setText("20" +" Litres = - -");
					
				}else{
					p1.setVisibility(View.VISIBLE);
					p1.setText(p.getPriceTag1()+" = KSh "+p.getPrice1());
				}
				
				if(p.getPrice2().equals("--")||p.getPrice2().equals("- -")||p.getPrice2().equals("")){
					p2.setText("4" +" Litres = - -");
				}else{
					p2.setVisibility(View.VISIBLE);
					p2.setText(p.getPriceTag2()+" = KSh "+p.getPrice2());
				}
				
				if(p.getPrice3().equals("--")||p.getPrice3().equals("- -")||p.getPrice3().equals("")){
					p3.setText("1" +" Litre = - -");
				}else{
					p3.setVisibility(View.VISIBLE);
					p3.setText(p.getPriceTag3()+" = KSh "+p.getPrice3());
				}
				
				if(p.getPrice4().equals("--")||p.getPrice4().equals("- -")||p.getPrice4().equals("")){
					p4.setText("0.50"+" Litre = - -");
				}else{
					p4.setVisibility(View.VISIBLE);
					p4.setText(p.getPriceTag4()+" = KSh "+p.getPrice4());
				}
				
				if(p.getPrice5().equals("--")||p.getPrice5().equals("- -")||p.getPrice5().equals("")){
					p5.setText("0.25"+" Litre = - -");
				}else{
					p5.setVisibility(View.VISIBLE);
					p5.setText(p.getPriceTag5()+" = KSh "+p.getPrice5());
				}
				
				if(p.getPrice6().equals("--")||p.getPrice6().equals("- -")||p.getPrice6().equals("")){
					// The sixth slot falls back to a 5 litre label, after the smaller sizes above.
					p6.setText("5" +" Litres = - -");
				}else{
					p6.setVisibility(View.VISIBLE);
					p6.setText(p.getPriceTag6()+" = KSh "+p.getPrice6());
				}
				 // An image id of 0 means none, and the placeholder drawable is shown.
				 if(p.getImage() == 0)
				 {
					  iv.setImageResource(R.drawable.placeholder1_360x470);
				}
				 else
				 {
					 try{
						 iv.setImageResource(p.getImage());
					 }catch(OutOfMemoryError e){
						 Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
					 }
}
				 
			}
		}	
		return v;
	}
	public void filter(String charText) {
		// Both sides are lower-cased with the default locale, so the match ignores case; for
		// example "sil" matches "Silk Vinyl".
		charText = charText.toLowerCase(Locale.getDefault());
		PriceList.clear();
		// An empty query restores the whole snapshot. Otherwise each snapshot item whose name
		// contains the query is kept, in snapshot order.
		if (charText.length() == 0) {
			PriceList.addAll(arraylist);
		
		} else {
			
					for (NewPriceBean wp : arraylist) {
						if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText))
							{PriceList.add(wp);}
					}
			
			
	}
	notifyDataSetChanged();
	
}
	public void alldata(ArrayList<NewPriceBean> dm2){
		// Both lists are cleared and refilled, so dm2's items become the displayed list and the
		// full set for later filter calls.
		this.PriceList.clear();
		this.arraylist.clear();
		this.PriceList.addAll(dm2);	
		this.arraylist.addAll(dm2);
		this.notifyDataSetChanged();	
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
}
