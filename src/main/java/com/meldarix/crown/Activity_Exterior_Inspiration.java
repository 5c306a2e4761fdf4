/*
 * Shows a swipeable gallery of exterior colour schemes, each with three named colours, read from a
 * bundled JSON asset on a background task. GetExteriorInspiration fills
 * exteriorInspirationBeanList off the UI thread. Back on the UI thread it attaches the pager
 * adapter and paints the three colour panels for the first entry. While the pager scrolls, the
 * listener repaints the panels and refreshes the colourCode, colourName and colourint fields for
 * the current position. Each of the three related-colour labels sends its own trio of those fields
 * to Color_Details_Activity, so the fields always hold whichever scheme was painted last.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.adapter.ExteriorInspiration_Adapter;
import com.meldarix.crown.beans.ExteriorInspirationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Exterior_Inspiration extends Activity {
	
	ImageView img_back_exterior_inspiration;
	ViewPager view_exterior_inspiration;
	RelativeLayout rel_colour_one,rel_colour_two,rel_colour_three;
	TextView txt_colourname_one,txt_colourname_two,txt_colourname_three,label_interior,label;
	AppUtils appUtils;
	List<ExteriorInspirationBean> exteriorInspirationBeanList;
	ExteriorInspiration_Adapter exteriorInspirationAdapter;
	TextView label_related_colour_one,label_related_colour_two,label_related_colour_three;
	/**
	 * Raw "R,G,B" strings of the scheme last painted, handed unchanged to the detail screen as
	 * "clrCode".
	 */
	String colourCode1,colourCode2,colourCode3;
	String colourName1,colourName2,colourName3;
	/**
	 * Opaque ARGB ints packed by getIntFromColor from the same channels, sent to the detail screen
	 * as "FromInterior".
	 */
	int colourint1,colourint2,colourint3;
	
	/**
	 * One drawable per pager page, twelve in all, passed to the adapter together with the bean
	 * list.
	 */
	int[] images = {R.drawable.aqua,R.drawable.beige_cream_deepblue,R.drawable.canaryyellow_softgray,
			R.drawable.cheerfulyellow,R.drawable.coolgreen,R.drawable.dark_lightgray,R.drawable.mustardyellow,
			R.drawable.olivegreen_oak_white,R.drawable.prairiebrown_gray,R.drawable.slategray,R.drawable.sunnyyellow_turquoise,
			R.drawable.taupe_beige};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exterior_inspiration);
		appUtils = new AppUtils(Activity_Exterior_Inspiration.this);
		img_back_exterior_inspiration = (ImageView)findViewById(R.id.img_back_exterior_inspiration);
		view_exterior_inspiration = (ViewPager)findViewById(R.id.view_exterior_inspiration);
		rel_colour_one = (RelativeLayout)findViewById(R.id.rel_colour_one);
		rel_colour_two = (RelativeLayout)findViewById(R.id.rel_colour_two);
		rel_colour_three = (RelativeLayout)findViewById(R.id.rel_colour_three);
		txt_colourname_one = (TextView)findViewById(R.id.txt_colourname_one);
		txt_colourname_two = (TextView)findViewById(R.id.txt_colourname_two);
		txt_colourname_three = (TextView)findViewById(R.id.txt_colourname_three);
		
		label_related_colour_one = (TextView)findViewById(R.id.label_related_colour_one);
		label_related_colour_two = (TextView)findViewById(R.id.label_related_colour_two);
		label_related_colour_three = (TextView)findViewById(R.id.label_related_colour_three);
		
		label_interior = (TextView)findViewById(R.id.label_interior);
		label = (TextView)findViewById(R.id.label);
		
		// Only the two headings get custom typefaces, looked up by font file name through
		// GlobalClass.
		final Typeface tf = GlobalClass.getTypeface(Activity_Exterior_Inspiration.this,"fabrikatregular.ttf");
		label_interior.setTypeface(tf);
		final Typeface tf1 = GlobalClass.getTypeface(Activity_Exterior_Inspiration.this,"RobotoLight.ttf");
		label.setTypeface(tf1);
		
		
		
		// Created before the task starts so doInBackground has a list to append to; the adapter is
		// attached only in onPostExecute, after the list is filled.
		exteriorInspirationBeanList = new ArrayList<>();
		//load json here.
		new GetExteriorInspiration().execute();
		
		view_exterior_inspiration.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int pos) {
				
			}
			
			@Override
			public void onPageScrolled(int pos, float posOffsetPixels, int arg2) {
				// pos is the first page currently shown, so mid-swipe the panels keep showing the
				// page being left until the next one becomes first; this runs on every scroll
				// frame. Each code is split on commas, e.g. "12, 34, 56" gives "12", " 34", " 56",
				// which are trimmed before parsing.
				String[] rgbFormat1 = exteriorInspirationBeanList.get(pos).colourCode1.split(",");
				String[] rgbFormat2 = exteriorInspirationBeanList.get(pos).colourCode2.split(",");
				String[] rgbFormat3 = exteriorInspirationBeanList.get(pos).colourCode3.split(",");
				
				// Kept in fields because the label click listeners run later and must send the
				// scheme now on screen.
				colourCode1 = exteriorInspirationBeanList.get(pos).colourCode1;
				colourCode2 = exteriorInspirationBeanList.get(pos).colourCode2;
				colourCode3 = exteriorInspirationBeanList.get(pos).colourCode3;
				
				colourName1 = exteriorInspirationBeanList.get(pos).colourName1;
				colourName2 = exteriorInspirationBeanList.get(pos).colourName2;
				colourName3 = exteriorInspirationBeanList.get(pos).colourName3;
				
				rel_colour_one.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat1[0].trim()), 
						Integer.parseInt(rgbFormat1[1].trim()), Integer.parseInt(rgbFormat1[2].trim())));
				
				rel_colour_two.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat2[0].trim()), 
						Integer.parseInt(rgbFormat2[1].trim()), Integer.parseInt(rgbFormat2[2].trim())));
				
				rel_colour_three.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat3[0].trim()), 
						Integer.parseInt(rgbFormat3[1].trim()), Integer.parseInt(rgbFormat3[2].trim())));
				
				// The asterisk is added only to the displayed text; the stored colourName fields
				// stay without it.
				txt_colourname_one.setText(exteriorInspirationBeanList.get(pos).colourName1 + "*");
				txt_colourname_two.setText(exteriorInspirationBeanList.get(pos).colourName2 + "*");
				txt_colourname_three.setText(exteriorInspirationBeanList.get(pos).colourName3 + "*");
				
				// The same channels are packed again with getIntFromColor, separately from the
				// Color.rgb call used for the backgrounds.
				colourint1 = getIntFromColor(Integer.parseInt(rgbFormat1[0].trim()), 
						Integer.parseInt(rgbFormat1[1].trim()), Integer.parseInt(rgbFormat1[2].trim()));
				
				colourint2 = getIntFromColor(Integer.parseInt(rgbFormat2[0].trim()), 
						Integer.parseInt(rgbFormat2[1].trim()), Integer.parseInt(rgbFormat2[2].trim()));
				
				colourint3 = getIntFromColor(Integer.parseInt(rgbFormat3[0].trim()), 
						Integer.parseInt(rgbFormat3[1].trim()), Integer.parseInt(rgbFormat3[2].trim()));
				 
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		
		label_related_colour_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Each label sends its own slot: clrCode is the raw "R,G,B" string, ClrName the
				// unstarred name, FromInterior the packed int; before onPostExecute runs these
				// fields are still null and 0.
				Intent intent = new Intent(Activity_Exterior_Inspiration.this, Color_Details_Activity.class);
				intent.putExtra("clrCode", colourCode1);
				intent.putExtra("ClrName", colourName1);
				intent.putExtra("FromInterior", colourint1);
                startActivity(intent);
				
			}
		});
		
		
		label_related_colour_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Activity_Exterior_Inspiration.this, Color_Details_Activity.class);
				intent.putExtra("clrCode", colourCode2);
				intent.putExtra("ClrName", colourName2);
				intent.putExtra("FromInterior", colourint2);
                startActivity(intent);
				
			}
		});
		
		
		label_related_colour_three.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Activity_Exterior_Inspiration.this, Color_Details_Activity.class);
				intent.putExtra("clrCode", colourCode3);
				intent.putExtra("ClrName", colourName3);
				intent.putExtra("FromInterior", colourint3);
                startActivity(intent);
				
			}
		});
			
		
		img_back_exterior_inspiration.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Closing this screen leads to onDestroy below.
				finish();
			}
		});
	}
	
	
	/**
	 * Packs three channels into an opaque ARGB int, masking each to 8 bits so only the low byte
	 * counts (256 becomes 0). Example: (255, 128, 0) gives r = 0x00FF0000, g = 0x00008000, b = 0,
	 * result 0xFFFF8000, which as a signed int is -32768.
	 */
	public int getIntFromColor(int Red, int Green, int Blue) {
		int r = (Red << 16) & 0x00FF0000; //Shift red 16-bits and mask out other stuff
		int g = (Green << 8) & 0x0000FF00; //Shift Green 8-bits and mask out other stuff
		int b = Blue & 0x000000FF; //Mask out anything not blue.

		// 0xff000000 for 100% Alpha. Bitwise OR everything together.
		int colourint = 0xFF000000 | r | g | b;
		// Logged at error level on every call, so a swipe writes three such lines per scroll
		// frame.
		Log.e("LOG", "INT COLOUR==> "+colourint);
		return 0xFF000000 | r | g | b;
	}
	
	/**
	 * Parses the asset off the UI thread, then binds and paints on it; the String result plays no
	 * part, since doInBackground returns null.
	 */
	private class GetExteriorInspiration extends AsyncTask<String, Void, String>{

		public GetExteriorInspiration(){
			
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
		}

		@Override
		protected String doInBackground(String... params) {
			String str=null; 
			// Every pair of adjacent double quotes in the raw text becomes the bare token null
			// before parsing; the null check follows this call.
			str = appUtils.loadJSONFromAsset("Exterior_Colours_Inspiration.json").replace("\"\"", "null");
			 
			if (str!=null) {
				try
				{
					JSONObject jsonObj = new JSONObject(str); 
					// Expects a top-level object holding the array "exteriorInspirations"; each
					// element needs all six keys, otherwise getString throws and the loop stops,
					// keeping the entries already added.
					JSONArray jarry = jsonObj.getJSONArray("exteriorInspirations");
					for(int i=0;i<jarry.length();i++){
						JSONObject obj = jarry.getJSONObject(i);
						ExteriorInspirationBean colourData = new ExteriorInspirationBean();
						
						colourData.colourCode1 = obj.getString("colourCode1");
						colourData.colourCode2 = obj.getString("colourCode2");
						colourData.colourCode3 = obj.getString("colourCode3");
						
						colourData.colourName1 = obj.getString("colourName1");
						colourData.colourName2 = obj.getString("colourName2");
						colourData.colourName3 = obj.getString("colourName3");
						
						exteriorInspirationBeanList.add(colourData);
					}
					
				}
				catch (JSONException e) {
					// A parse failure is only printed; the list keeps whatever was read before it.
					e.printStackTrace();
				}
			}
			
			return null;
			
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The adapter receives both the list and the images array; how pages pair with images
			// is up to the adapter.
			exteriorInspirationAdapter = new ExteriorInspiration_Adapter
						(Activity_Exterior_Inspiration.this, exteriorInspirationBeanList, images);
			view_exterior_inspiration.setAdapter(exteriorInspirationAdapter);
			
			// Paints entry 0 so the panels are filled before any swipe; this needs at least one
			// entry and three comma-separated numbers in each code.
			String[] rgbFormat1 = exteriorInspirationBeanList.get(0).colourCode1.split(",");
			String[] rgbFormat2 = exteriorInspirationBeanList.get(0).colourCode2.split(",");
			String[] rgbFormat3 = exteriorInspirationBeanList.get(0).colourCode3.split(",");
			
			colourCode1 = exteriorInspirationBeanList.get(0).colourCode1;
			colourCode2 = exteriorInspirationBeanList.get(0).colourCode2;
			colourCode3 = exteriorInspirationBeanList.get(0).colourCode3;
			
			colourName1 = exteriorInspirationBeanList.get(0).colourName1;
			colourName2 = exteriorInspirationBeanList.get(0).colourName2;
			colourName3 = exteriorInspirationBeanList.get(0).colourName3;
			
			
			rel_colour_one.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat1[0].trim()), 
					Integer.parseInt(rgbFormat1[1].trim()), Integer.parseInt(rgbFormat1[2].trim())));
			
			rel_colour_two.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat2[0].trim()), 
					Integer.parseInt(rgbFormat2[1].trim()), Integer.parseInt(rgbFormat2[2].trim())));
			
			rel_colour_three.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat3[0].trim()), 
					Integer.parseInt(rgbFormat3[1].trim()), Integer.parseInt(rgbFormat3[2].trim())));
			
			txt_colourname_one.setText(exteriorInspirationBeanList.get(0).colourName1 + "*");
			txt_colourname_two.setText(exteriorInspirationBeanList.get(0).colourName2 + "*");
			txt_colourname_three.setText(exteriorInspirationBeanList.get(0).colourName3 + "*");
			
			colourint1 = getIntFromColor(Integer.parseInt(rgbFormat1[0].trim()), 
					Integer.parseInt(rgbFormat1[1].trim()), Integer.parseInt(rgbFormat1[2].trim()));
			
			colourint2 = getIntFromColor(Integer.parseInt(rgbFormat2[0].trim()), 
					Integer.parseInt(rgbFormat2[1].trim()), Integer.parseInt(rgbFormat2[2].trim()));
			
			colourint3 = getIntFromColor(Integer.parseInt(rgbFormat3[0].trim()), 
					Integer.parseInt(rgbFormat3[1].trim()), Integer.parseInt(rgbFormat3[2].trim()));
			
			
		}
		
	}
	
	@Override
	protected void onDestroy() {
	     super.onDestroy();
	     // Runs after the framework teardown, passing this activity as context.
	     GlobalClass.deleteCache(Activity_Exterior_Inspiration.this);
	}
	
}
