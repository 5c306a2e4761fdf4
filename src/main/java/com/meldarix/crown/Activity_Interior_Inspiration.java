/*
 * Shows a pager of interior inspiration images with one named colour per page, read from a bundled
 * JSON asset on a background task. GetInteriorInspiration fills interiorInspirationList, then on
 * the UI thread attaches the adapter and paints the swatch for entry 0. Each page selection
 * repaints the swatch and updates Colour_code, colour_name and color_int, which the related-colour
 * row sends to Color_Details_Activity.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.ColourMeaning.MeaningBean;
import com.meldarix.crown.adapter.InspirationInterior_Adapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Interior_Inspiration extends Activity {
	
	ImageView img_back;
	ViewPager pager_inspiration;
	AppUtils appUtils;
	RelativeLayout rel_insiparion_colour;
	TextView txt_colour_inspiration;
	List<MeaningBean> interiorInspirationList;
	InspirationInterior_Adapter inspirationInteriorAdapter;
	LinearLayout lin_see_related_colour;
	/**
	 * State of the page last selected or painted, read only when the related-colour row is
	 * clicked.
	 */
	String Colour_code,colour_name;
	int color_int;
	
	/**
	 * Twelve drawables, one per page, given to the adapter alongside the list.
	 */
	int[] images = {R.drawable.lavenderprint,R.drawable.graymystic,R.drawable.medfordgreen,
			R.drawable.mistletoe,R.drawable.moonlight,R.drawable.foggyday,R.drawable.candfloss,
			R.drawable.spicedorange,R.drawable.seagull,R.drawable.shipsgate,
			R.drawable.pebble,R.drawable.southweststone};
	
	/**
	 * One preset colour int per page, read as color_intss[pos], so list position i pairs with
	 * entry i here and with images[i].
	 */
	int[] color_intss = {
			11312839,
			11449013,
			10139303,
			13484196,
			15067364,
			13617076,
			15851734,
			15515275,
			12566461,
			11708305,
			13553097,
			14066305
			};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interior_inspiration);
		
		img_back = (ImageView)findViewById(R.id.img_back_interior_inspiration);
		pager_inspiration = (ViewPager)findViewById(R.id.view_interior_inspiration);
		rel_insiparion_colour = (RelativeLayout)findViewById(R.id.rel_insiparion_colour);
		txt_colour_inspiration = (TextView)findViewById(R.id.txt_colour_inspiration);
		lin_see_related_colour = (LinearLayout)findViewById(R.id.lin_see_related_colour);
		interiorInspirationList = new ArrayList<>();
		appUtils = new AppUtils(Activity_Interior_Inspiration.this);
		
		new GetInteriorInspiration().execute();
		
		
		img_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		lin_see_related_colour.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Activity_Interior_Inspiration.this, Color_Details_Activity.class);
				intent.putExtra("clrCode", Colour_code);
				intent.putExtra("ClrName", colour_name);
				// color_int comes from the preset table, not from parsing Colour_code.
				intent.putExtra("FromInterior", color_int);
                startActivity(intent);
				
			}
		});
		
		
		pager_inspiration.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int pos) {
				// Repaints on page selection rather than on each scroll frame; the bean's meaning
				// field holds the "R,G,B" code, split on commas and trimmed before parsing.
				String[] rgbFormat = interiorInspirationList.get(pos).meaning.split(",");
				rel_insiparion_colour.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat[0].trim()), 
															Integer.parseInt(rgbFormat[1].trim()),Integer.parseInt(rgbFormat[2].trim())));
				
				txt_colour_inspiration.setText(interiorInspirationList.get(pos).colour_name + "*");
				
				Colour_code = interiorInspirationList.get(pos).meaning;
				colour_name = interiorInspirationList.get(pos).colour_name;
				color_int = color_intss[pos];
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
	}
	
	
	private class GetInteriorInspiration extends AsyncTask<String, Void, String>{

		public GetInteriorInspiration(){
			
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
		}

		@Override
		protected String doInBackground(String... params) {
			String str=null; 
			// Adjacent double-quote pairs become the bare token null before parsing; the asset
			// must hold an "interiorInspirations" array of objects with colourName and colourCode.
			str = appUtils.loadJSONFromAsset("Interior_Colours_Inspiration.json").replace("\"\"", "null");
			 
			if (str!=null) {
				try
				{
					JSONObject jsonObj = new JSONObject(str); 
					JSONArray jarry = jsonObj.getJSONArray("interiorInspirations");
					Log.e("LOG", "LENGHT=======> "+jarry.length());
					
					for(int i=0;i<jarry.length();i++){
						JSONObject obj = jarry.getJSONObject(i);
						MeaningBean colourData = new MeaningBean();
						
						colourData.colour_name = obj.getString("colourName");
						// The colour code is stored in the bean's meaning field, which the rest of
						// this class reads as "R,G,B".
						colourData.meaning = obj.getString("colourCode");
						
						interiorInspirationList.add(colourData);
					}
					
				}
				catch (JSONException e) {
					// Only printed; entries parsed before the failure stay in the list.
					e.printStackTrace();
				}
			}
			
			return null;
			
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			inspirationInteriorAdapter = new InspirationInterior_Adapter
						(Activity_Interior_Inspiration.this, interiorInspirationList, images);
			pager_inspiration.setAdapter(inspirationInteriorAdapter);
			
			
			// Entry 0 is painted here so the swatch and fields are set before any swipe; this
			// needs the list to be non-empty.
			String[] rgbFormat = interiorInspirationList.get(0).meaning.split(",");
			
			Colour_code = interiorInspirationList.get(0).meaning;
			colour_name = interiorInspirationList.get(0).colour_name;
			color_int = color_intss[0];
			
			rel_insiparion_colour.setBackgroundColor(Color.rgb(Integer.parseInt(rgbFormat[0].trim()), 
					Integer.parseInt(rgbFormat[1].trim()),Integer.parseInt(rgbFormat[2].trim())));
			
			txt_colour_inspiration.setText(interiorInspirationList.get(0).colour_name + "*");
			
		}
		
	}
	
	@Override
	protected void onDestroy() {
	     super.onDestroy();
	     // Runs after the framework teardown, with this activity as context.
	     GlobalClass.deleteCache(Activity_Interior_Inspiration.this);
	}
	

}
