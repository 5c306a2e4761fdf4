/*
 * Shows the favourite colours stored in CrownDatabase as a searchable list whose rows open
 * Color_Details_Activity, plus a swipe list whose rows can be deleted. onCreate binds the views
 * and runs OnStartSpectrum once. OnStartSpectrum converts a fixed RGB colour to CIELAB, ranks
 * every entry of SpectrumActivity's Lab table by distance to it, and keeps the 30 nearest names in
 * cbList. onResume reloads favourites from the database each time the screen returns and registers
 * the listeners. The click and delete handlers index into the favoriteList field, which onResume
 * and the delete handler replace.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.adapter.FavoriteAdapter;
import com.meldarix.crown.beans.ColorBeans;
import com.meldarix.crown.beans.FavoriteBeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

/**
 * Two lists are driven here: lv_fav_color takes search filtering and opens details by hex code,
 * while lvFavorites takes swipe-to-delete and opens details inside the parent tab group by an
 * "r,g,b" string.
 */
public class FavoritesActivity extends Activity {

	AppUtils appUtils;
	private ImageView img_close_favourite;
	CrownDatabase crownDatabase;
	FavoriteBeans fb;
	SwipeMenuListView lvFavorites;

	public TextView txt_label;
	FavoriteAdapter favoriteAdapter;
	/**
	 * Row positions from both click listeners and the swipe menu index into this list, so it must
	 * be the list the visible adapter was built from.
	 */
	ArrayList<FavoriteBeans> favoriteList;
    public EditText edt_search;
	public ListView lv_fav_color;
	View loh;
	String[]ColorId={"#FF33CC","#000000","#FF33CC","#33CCFF","#003DF5","#CCFF33","#e2e2e2","#000000","#FF33CC","#33CCFF","#003DF5","#CCFF33"};

	int red,green,blue,alpha,parsedRed,parsedGreen,parsedBlue;
	final Handler shadow_handler = new Handler();
	/**
	 * Read when the instance is constructed, so hashList below gets exactly one slot per Lab table
	 * entry.
	 */
	int NumberOfColor=SpectrumActivity.RGB_LAB1.length;
	int greenComponent,blueComponent,redComponent;
	/**
	 * Hue, saturation and value of the color field, filled in onCreate and read by getColor.
	 */
	final float[] currentColorHsv = new float[3];
	int color=0xFFFFFF00;
    String  labBText,labAText,labLText,colourCode;
	double  labBNumber,labANumber,labLNumber;
	ArrayList<ColorBeans> cbList,tempColorList,newColorList;
	ArrayList<FavoriteBeans> RelatedColorList;
	/**
	 * One map per Lab table entry, holding "CDelta" (distance as text), "name" and "ColorCode"
	 * ("r,g,b"), sorted nearest first.
	 */
	HashMap<String,String>[]hashList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorites);
		appUtils = new AppUtils(FavoritesActivity.this);
		crownDatabase = new CrownDatabase(FavoritesActivity.this);
		fb = new FavoriteBeans();
		loh=findViewById(R.id.loh);
		lvFavorites = (SwipeMenuListView) findViewById(R.id.listview);
		txt_label = (TextView) findViewById(R.id.txt_label);
		edt_search = (EditText) findViewById(R.id.search_fav);

		lv_fav_color = (ListView) findViewById(R.id.list_fav_colors);
		img_close_favourite=(ImageView)findViewById(R.id.img_close_favourite);

		//for applying robotoLight to below text view and using static method from global Class
		Typeface tf_light = GlobalClass.getTypeface(FavoritesActivity.this, "RobotoLight.ttf");
		Typeface tf_reg = GlobalClass.getTypeface(FavoritesActivity.this, "RobotoRegular.ttf");
		edt_search.setTypeface(tf_reg);
		txt_label.setTypeface(tf_light);
		cbList=new ArrayList<ColorBeans>();
		tempColorList=new ArrayList<ColorBeans>();
		newColorList=new ArrayList<ColorBeans>();
		// OnStartSpectrum fills every slot before sorting, because the comparator would fail on an
		// empty slot.
		hashList=new HashMap[NumberOfColor];

		img_close_favourite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		edt_search.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Returning false leaves the touch unconsumed, so the EditText still handles it
				// and takes focus.
				edt_search.setFocusableInTouchMode(true);
				return false;
			}
		});
		// 0xFFFFFF00 is opaque yellow, giving hue 60, saturation 1 and value 1, with alpha 255.
		Color.colorToHSV(color, currentColorHsv);
		alpha = Color.alpha(color);
		OnStartSpectrum();

	}
	/**
	 * Does nothing when no view has focus, since the keyboard is closed through the focused view's
	 * window token.
	 */
	public void hideSoftKeyboard() {
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), 0);
		}
	}

	public void openSlider() {
		AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_from_left);
		shadow_handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 300);
	}

	public void closeSlider() {
		AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_to_left);

	}

	@Override
	protected void onResume() {
		// Reloaded on every resume so changes made on other screens appear here.
		favoriteList = (ArrayList<FavoriteBeans>) crownDatabase.getFavoriteColors();
		// A null or empty result shows txt_label instead of the list.
		if(favoriteList!=null&&favoriteList.size()>0) {
			favoriteAdapter = new FavoriteAdapter(FavoritesActivity.this, favoriteList);
			favoriteAdapter.notifyDataSetChanged();
			lv_fav_color.setAdapter(favoriteAdapter);
			txt_label.setVisibility(View.GONE);
			lv_fav_color.setVisibility(View.VISIBLE);
		}
		else{
			txt_label.setVisibility(View.VISIBLE);
			lv_fav_color.setVisibility(View.GONE);
		}
		lv_fav_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					Log.d("TEST" ,"item click");
					Intent i=new Intent(FavoritesActivity.this, Color_Details_Activity.class);
					String colorR=favoriteList.get(position).getR();
					String colorG=favoriteList.get(position).getG();
					String colorB=favoriteList.get(position).getB();
					// A non-numeric component throws NumberFormatException here, before
					// startActivity, so the catch below logs it and no screen opens.
					redComponent=Integer.valueOf(colorR);
					greenComponent=Integer.valueOf(colorG);
					blueComponent=Integer.valueOf(colorB);
					// Masking with 0xFFFFFF drops the alpha byte: for R=255, G=0, B=128, Color.rgb
					// gives 0xFFFF0080 and the code becomes "#FF0080".
					String code = String.format("#%06X", (0xFFFFFF & Color.rgb(redComponent, greenComponent, blueComponent)));
					Log.d("TEST color code ***",code);
					i.putExtra("selected_pos", position);
					i.putExtra("Code", code);
					Log.d("TEST clrCode",favoriteList.get(position).getColorId());
					i.putExtra("ClrName", favoriteList.get(position).getColorname());
					Log.d("TEST ClrName", favoriteList.get(position).getColorname());
					RelatedColorList = new ArrayList<FavoriteBeans>();
					// The other favourites, as a copy, so the list on screen keeps the clicked one.
					RelatedColorList.addAll(favoriteList);
					// remove(int) removes by index, so the list sent to the details screen holds
					// every favourite except the clicked one.
					RelatedColorList.remove(position);
					i.putExtra("related_fav_color_list", RelatedColorList);
					startActivity(i);
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
		});
		edt_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				try {
					String search = edt_search.getText().toString();
					// Empty text restores the full list from the database; any other text is
					// lowercased in the default locale before filtering.
					if(search.length()==0|| search.equals("")||search==null)
					{
						// favoriteList is the adapter's own list, which alldata refills.
						// favoriteAdapter is set only when onResume found favourites; otherwise
						// this throws and the catch logs it.
						favoriteAdapter.alldata((ArrayList<FavoriteBeans>) crownDatabase.getFavoriteColors());
					}
					else {
						String text = edt_search.getText().toString().toLowerCase(Locale.getDefault());
						favoriteAdapter.filter(text);
					}
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		// startChildActivity is reached through getParent, so this works only while the activity
		// runs inside a TabGroupActivity.
		lvFavorites.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.d("TEST" ,"item click 123");
				String colorR=favoriteList.get(position).getR();
				String colorG=favoriteList.get(position).getG();
				String colorB=favoriteList.get(position).getB();
				Intent i=new Intent(FavoritesActivity.this, Color_Details_Activity.class);
				// The detail screen receives the three values joined as "r,g,b".
				i.putExtra("clrCode", colorR+","+colorG+","+colorB);
				i.putExtra("ClrName",favoriteList.get(position).getColorname());
				((TabGroupActivity)getParent()).startChildActivity("CIELABq",i);
			}
		});

		// Only deleteItem is added to the menu, so each row's swipe menu has one button, and it
		// arrives as index 0 in the listener below.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				//create "open" item
				SwipeMenuItem openItem = new SwipeMenuItem(
						getApplicationContext());
				openItem.setBackground(new ColorDrawable(Color.parseColor("#e2e2e2")));

				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				deleteItem.setBackground(new ColorDrawable(Color.parseColor("#e2e2e2")));
				deleteItem.setWidth(90);
				deleteItem.setIcon(R.drawable.ic_action_remove);
				menu.addMenuItem(deleteItem);

			}
		};
		// set creator
		lvFavorites.setMenuCreator(creator);

		// listener for swipe menu item clicks
		lvFavorites.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

				switch (index) {
					case 0:
						// After deleting by id, the list is read back from the database and a new
						// adapter is set, so the rows match the stored favourites.
						String id=favoriteList.get(position).getColorId();
						crownDatabase.deleteFavColor(id);
						favoriteList = (ArrayList<FavoriteBeans>) crownDatabase.getFavoriteColors();
						favoriteAdapter = new FavoriteAdapter(FavoritesActivity.this, favoriteList);
						favoriteAdapter.notifyDataSetChanged();
						lvFavorites.setAdapter(favoriteAdapter);
						break;
				}

				return false;
			}

		});
		super.onResume();

	}
	/**
	 * Finds the Lab table colours nearest to RGB (69, 255, 1), following sRGB to XYZ to CIELAB
	 * with the D65 white point, then a Euclidean distance to each table entry.
	 */
	void OnStartSpectrum(){
		red=69;
		green=255;
		blue=1;
		double CORRECT_LIMIT = 0.04045;
		double rG = red/255.0;
		double gG = green/255.0;
		double bG = blue/255.0;
		// Each channel is scaled to 0..1 and un-gamma'd: 69 gives 0.2706, which is above the
		// limit, so it becomes ((0.2706+0.055)/1.055)^2.4 ≈ 0.0595; 1 gives 0.0039, below the
		// limit, so it becomes 0.0039/12.92 ≈ 0.0003.
		if(rG > CORRECT_LIMIT) rG = Math.pow((rG + 0.055) / 1.055, 2.4);
		else rG = rG / 12.92;
		if (gG > CORRECT_LIMIT) gG = Math.pow((gG + 0.055) / 1.055, 2.4);
		else gG = gG / 12.92;
		if (bG > CORRECT_LIMIT) bG = Math.pow((bG + 0.055) / 1.055, 2.4);
		else bG = bG / 12.92;

		// Scaling to 0..100 puts the values on the same scale as the reference white below, where
		// Y is 100.
		rG = rG * 100.0;
		gG = gG * 100.0;
		bG = bG * 100.0;

		// The standard sRGB matrix for D65; here green dominates, so YG ≈ 72.79.
		double XG =  0.4124 * rG + 0.3576 * gG + 0.1805 * bG;
		double YG =  0.2126 * rG + 0.7152 * gG + 0.0722 * bG;
		double ZG =  0.0193 * rG + 0.1192 * gG + 0.9505 * bG;

		float ref_XG =  95.047F; // Observer= 2°, Illuminant= D65
		float ref_YG = 100.000F;
		float ref_ZG = 108.883F;

		// Dividing by the white point gives ratios where 1.0 means reference white.
		double var_XG = XG / ref_XG;
		double var_YG = YG / ref_YG;
		double var_ZG = ZG / ref_ZG;

		// 0.33 is used as the cube-root exponent, as in the Lab table that this colour is compared
		// with. Ratios at or below 0.008856 take the linear branch instead.
		if ( var_XG > 0.008856 ) var_XG = Math.pow(var_XG, 0.33);
		else                    var_XG = (7.787 * var_XG) + (16.0 / 116);
		if ( var_YG > 0.008856 ) var_YG = Math.pow(var_YG, 0.33);
		else                    var_YG =   (7.787 * var_YG) + (16.0 / 116);
		if ( var_ZG > 0.008856 ) var_ZG = Math.pow(var_ZG , 0.33);
		else                    var_ZG =  (7.787 * var_ZG) + (16.0 / 116);

		// With var_YG ≈ 0.72788^0.33 ≈ 0.9005, CIEL ≈ 116 × 0.9005 − 16 ≈ 88.457.
		double CIEL =  (116.0f * var_YG) - 16;
		double CIEA =  500.0f * (var_XG - var_YG);
		double CIEB =  200.0f * (var_YG - var_ZG);

		double  L1,A1,B2;
		// Keeps two decimals by flooring: 88.457 becomes 88.45, and a negative value such as
		// −3.456 goes down to −3.46.
		L1=Math.floor(CIEL*100)/100;
		A1=Math.floor(CIEA*100)/100;
		B2=Math.floor(CIEB*100)/100;

		// Each table entry is an "L,a,b" string split at its first and last commas; "a" is what
		// lies between them.
		for(int j=0;j<SpectrumActivity.RGB_LAB1.length;j++){
			colourCode = SpectrumActivity.RGB_LAB1[j];
			String NameFromData = GlobalClass.ColorName1[j];
			String rgbColor = GlobalClass.ColorRGB1[j];
			// For "50,10,-20" (9 chars), L is "50", b is "-20", and a is substring(3, 9−3−1=5),
			// which is "10".
			labLText = colourCode.substring(0,colourCode.indexOf(","));
			labBText = colourCode.substring(colourCode.lastIndexOf(",")+1);
			labAText = colourCode.substring(labLText.length()+1, colourCode.length()-labBText.length()-1 );
			labLNumber = Double.valueOf(labLText.trim());
			labANumber = Double.valueOf(labAText.trim());
			labBNumber = Double.valueOf(labBText.trim());
			double cieL=(L1-labLNumber)*(L1-labLNumber);
			double cieA=(A1-labANumber)*(A1-labANumber);
			double cieB=(B2-labBNumber)*(B2-labBNumber);
			// Each term is a square, so the root of their sum is the straight-line Lab distance
			// between the fixed colour and this entry.
			double Data=Math.abs(cieL)+Math.abs(cieA)+Math.abs(cieB);
			double distance=Math.sqrt(Data);
			String Dtos=String.valueOf(distance);
			HashMap<String,String> hash=new HashMap<String, String>();
			// The distance is stored as text, so the comparator parses it back to double before
			// comparing.
			hash.put("CDelta",Dtos);
			hash.put("name",NameFromData);
			hash.put("ColorCode",rgbColor);
			hashList[j] =hash;
		}
		/*sort array*/
		Arrays.sort(hashList, new Comparator<HashMap<String, String>>() {
			@Override
			public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
				String t1 = o1.get("CDelta");
				String t2 = o2.get("CDelta");
				double s1=Double.parseDouble(t1);
				double s2=Double.parseDouble(t2);
				int result=0;
				try {
					result=Double.compare(s1,s2);
				}
				catch(Exception e){
					e.printStackTrace();
				}
				return result;
			}
		});
		// Takes the 30 nearest entries; a table with fewer than 30 entries would run past the end
		// of hashList.
		for(int i=0;i<30;i++){
			HashMap<String, String> nearest=hashList[i];
			String rgbCode=nearest.get("ColorCode");
			// ColorCode is "r,g,b", split the same way as the Lab strings; the parsed fields keep
			// only the last entry's values.
			String redText = rgbCode.substring(0,rgbCode.indexOf(","));
			String blueText = rgbCode.substring(rgbCode.lastIndexOf(",")+1);
			String greenText = rgbCode.substring(redText.length()+1, rgbCode.length()-blueText.length()-1 );
			parsedRed=Integer.valueOf(redText.trim());
			parsedBlue=Integer.valueOf(blueText.trim());
			parsedGreen=Integer.valueOf(greenText.trim());

			ColorBeans cb=new ColorBeans();
			cb.setColorCode(rgbCode);
			cb.setColorname(nearest.get("name").trim());
			cbList.add(cb);
		}
	}

	/**
	 * Rebuilds an ARGB int from the HSV array and the stored alpha; with the values from onCreate
	 * it returns 0xFFFFFF00.
	 */
	private int getColor() {
		int color = Color.HSVToColor(currentColorHsv);
		return alpha << 24 | (0x00FFFFFF & color);
	}


	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and hands this activity to GlobalClass.deleteCache.
		GlobalClass.deleteCache(FavoritesActivity.this);
	}
}
