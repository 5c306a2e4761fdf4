/*
 * Loads the product price list from the price.json asset and shows it in a list, with a section
 * header row inserted wherever the section changes. getData parses the JSON into the PriceList and
 * PriceList_Mirror fields, and addSectionHeaders wraps the result with header rows. init then
 * hands that list to a new NewPriceAdapter. Typing in the search box passes lowercased text to the
 * adapter's filter. Clearing the box empties both lists and runs init again. Tapping a product row
 * opens ActivityEmail with that product's details.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldarix.crown.adapter.NewPriceAdapter;
import com.meldarix.crown.beans.NewPriceBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPriceList extends Activity {
	Context context;
	RelativeLayout linear_header;
	TextView Color_Title;
	ImageView filter,refresh,back;
	ListView lv;
	TabGroupActivity parentActivity;
	ArrayList<NewPriceBean> PriceList_Mirror;
	ArrayList<NewPriceBean> PriceList;
	List<String> initialList;
	NewPriceAdapter mAdapter;
	EditText edt_search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_price_list);
		linear_header = (RelativeLayout) findViewById(R.id.linear_header);
		Intent i = getIntent();
		// The header bar is made visible only when the "header" extra is present; otherwise it
		// keeps the visibility set in the layout.
		if (i != null) {
			if (i.hasExtra("header")) {
				linear_header.setVisibility(View.VISIBLE);
			}
		}
		Typeface tf = GlobalClass.getTypeface(ActivityPriceList.this,
				"fabrikatbold.ttf");
		Typeface tf_reg = GlobalClass.getTypeface(ActivityPriceList.this,
				"RobotoRegular.ttf");
		try {

			PriceList = new ArrayList<NewPriceBean>();
			initialList = new ArrayList<String>();
			PriceList_Mirror = new ArrayList<NewPriceBean>();
			lv = (ListView) findViewById(R.id.lv_PriceList);
			Color_Title = (TextView) findViewById(R.id.pricelist_title);
			filter = (ImageView) findViewById(R.id.btn_filter);
			refresh = (ImageView) findViewById(R.id.btn_Refresh);
			back = (ImageView) findViewById(R.id.btn_back);
			Color_Title.setTypeface(tf);
			// getParent returns null when this activity is not embedded in another, and the item
			// click handler falls back to a plain startActivity in that case.
			parentActivity = (TabGroupActivity) getParent();

			// init must run after lv is found, because it sets the adapter on it, and before any
			// click or search event, because both read mAdapter.
			init();
			// A tap on a product row opens its email order, as the next screen of the tab group
			// when there is one.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Positions count header rows too, because the adapter holds the list with
					// headers; header rows are ignored here.
					NewPriceBean p = mAdapter.getItem(position);
					if (!p.isSectionHeader()) {
						Intent email = new Intent(ActivityPriceList.this, ActivityEmail.class);
						email.putExtra("Section", p.getSection());
						email.putExtra("Name", p.getName());
						// Only the first three price tags and prices are sent; tags 4 to 6 stay in
						// the bean.
						email.putExtra("Pricetag1", p.getPriceTag1());
						email.putExtra("Pricetag2", p.getPriceTag2());
						email.putExtra("Pricetag3", p.getPriceTag3());
						email.putExtra("P1", p.getPrice1());
						email.putExtra("P2", p.getPrice2());
						email.putExtra("P3", p.getPrice3());
						if (parentActivity != null) {
							parentActivity.startChildActivity("Email", email);
						} else {
							startActivity(email);
						}
					}
				}
			});
			edt_search = (EditText) findViewById(R.id.edt_search);
			edt_search.setTypeface(tf_reg);

			edt_search.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2,
						int arg3) {

				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {

				}

				@Override
				public void afterTextChanged(Editable arg0) {

					try {
						if (edt_search.length() != 0
								&& !edt_search.getText().toString().equals("")) {
							// The text is lowercased with the default locale before it reaches the
							// adapter's filter.
							String txt = edt_search.getText().toString()
									.toLowerCase(Locale.getDefault());
							mAdapter.filter(txt);
						} else {
							// Empty search: rebuild the full list from the asset
							PriceList.clear();
							// Both lists must be cleared first, because getData appends to them;
							// without this every reload would duplicate all products.
							PriceList_Mirror.clear();
							init();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		filter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back simply closes this screen.
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	    // The app cache is cleared each time this screen is destroyed.
	    GlobalClass.deleteCache(ActivityPriceList.this);
	}

	public static void onActivity() {
	}

	private void init() {
		// After this line PriceList is the new list that includes headers, so the next getData
		// call appends to that list unless it is cleared first.
		PriceList = addSectionHeaders(getData());
		mAdapter = new NewPriceAdapter(ActivityPriceList.this, PriceList);
		lv.setAdapter(mAdapter);
	}

	/**
	 * Builds a new list that puts a header row before an item whenever its section differs from
	 * the previous item's section. Header rows are added only on a change, not by grouping. For
	 * example, sections A, A, B, A give hA, a1, a2, hB, b1, hA, a3. Because header starts as "",
	 * the first item gets a header unless its section is empty.
	 */
	private ArrayList<NewPriceBean> addSectionHeaders(
			ArrayList<NewPriceBean> itemList) {
		String header = "";
		ArrayList<NewPriceBean> tempList = new ArrayList<NewPriceBean>();
		for (int i = 0; i < itemList.size(); i++) {

			if (!header.equals((itemList.get(i).getSection()))) {

				NewPriceBean sectionCell = new NewPriceBean(
						"",itemList.get(i).getSection(),"","","","","","","","","","","","",0);
				sectionCell.setSectionHeader();
				tempList.add(sectionCell);
				header = itemList.get(i).getSection();
			}
			tempList.add(itemList.get(i));
		}
		return tempList;
	}

	/**
	 * Reads the whole asset in one read, using available() as its size, and decodes it as UTF-8.
	 * Returns null if the asset cannot be opened or read.
	 */
	public String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open("price.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}

	/**
	 * Appends parsed products to PriceList and PriceList_Mirror and returns PriceList itself, not
	 * a copy. A missing key or bad JSON throws JSONException, which ends the loop and keeps
	 * whatever items were added before it.
	 */
	private ArrayList<NewPriceBean> getData() {
		String jsonString = loadJSONFromAsset();
		if (jsonString != null) {

			try {
				JSONObject obj = new JSONObject(loadJSONFromAsset());
				JSONArray jsonArray = obj.getJSONArray("result");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					// Entries whose name contains "ZV-" are left out of both lists.
					if (!jsonObject.getString("name").contains("ZV-")) 
					{
						String name = jsonObject.getString("name");
						String section = jsonObject.getString("Sections");
						String priceTag1 = jsonObject.getString("priceTag1");
						String price1 = jsonObject.getString("price1");
						String priceTag2 = jsonObject.getString("priceTag2");
						String price2 = jsonObject.getString("price2");
						String priceTag3 = jsonObject.getString("priceTag3");
						String price3 = jsonObject.getString("price3");
						String priceTag4 = jsonObject.getString("priceTag4");
						String price4 = jsonObject.getString("price4");
						String priceTag5 = jsonObject.getString("priceTag5");
						String price5 = jsonObject.getString("price5");
						String priceTag6 = jsonObject.getString("priceTag6");
						String price6 = jsonObject.getString("price6");
						// getIdentifier looks up a drawable by the JSON "image" name and yields 0
						// when no drawable has that name.
						int img = getResources().getIdentifier(jsonObject.getString("image"), "drawable", getPackageName());
						PriceList.add(new NewPriceBean(name,section,priceTag1,price1, priceTag2, price2, priceTag3, price3, priceTag4, price4, priceTag5,price5, priceTag6, price6,img));
						// The mirror gets its own bean objects with the same values, not the ones
						// added to PriceList.
						PriceList_Mirror.add(new NewPriceBean(name,section, priceTag1, price1, priceTag2, price2, priceTag3, price3, priceTag4, price4, priceTag5,price5, priceTag6, price6,img));
						initialList.add(section);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return PriceList;
	}

}
