/*
 * Shows the dealer list that the Map screen holds in its static storelist, with Map.startPosition
 * passed to DealerAdapter. Text typed in the search box goes lowercased to the adapter's filter.
 * An empty box restores the full list from the TempcbList snapshot. onResume rebuilds the adapter
 * and the snapshot whenever the list is non-empty. The map button switches back to Map without an
 * animation and closes this screen.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.meldarix.crown.adapter.DealerAdapter;
import com.meldarix.crown.beans.Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityStoreList extends Activity {
  LatLng latlong;
  Button btnmap,btnlist;
  List <Bean> storelist;
  List <Bean> TempcbList;
  EditText searchtext;
  ListView lv;
  DealerAdapter sla;
  TextView About_Title;
  ImageView img_menu_store_list;
  @Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_activity_store_list);
	try {
		// This reuses the list object held by Map, so both screens see the same list.
		storelist=Map.storelist;
		latlong=Map.startPosition;
		Typeface tf = GlobalClass.getTypeface(ActivityStoreList.this, "RobotoRegular.ttf");
		Typeface tf_bold = GlobalClass.getTypeface(ActivityStoreList.this, "fabrikatbold.ttf");
		btnmap=(Button)findViewById(R.id.btnmap);
		img_menu_store_list= (ImageView) findViewById(R.id.img_menu_store_list);
		btnlist=(Button)findViewById(R.id.btnlist);
		// The list button is disabled because this is already the list view.
		btnlist.setEnabled(false);
		btnlist.setTypeface(tf);
		btnmap.setTypeface(tf);
		btnmap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityStoreList.this,Map.class);
				startActivity(intent);
				// Passing 0, 0 turns off the transition animation, and finish keeps this screen
				// off the back stack, so the two screens swap in place.
				overridePendingTransition(0, 0);
				finish();
			}
		});
		img_menu_store_list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			finish();
			}
		});
		About_Title =(TextView) findViewById(R.id.About_Title);
		About_Title.setTypeface(tf_bold);
		lv=(ListView)findViewById(R.id.list);
		searchtext=(EditText)findViewById(R.id.search);
		searchtext.setTypeface(tf);
		sla=new DealerAdapter(ActivityStoreList.this, storelist,latlong);
		lv.setAdapter(sla);
		searchtext.setHintTextColor(getResources().getColor(R.color.search_text));
		// The copy is taken before any filtering, so it can later restore the full list.
		TempcbList = new ArrayList<Bean>(storelist);
		searchtext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
				int count) {
				try {
					String txt = searchtext.getText().toString();
					if (searchtext.length() != 0 && !txt.equals("")
						&& txt != null) {
						String text = searchtext.getText().toString()
							.toLowerCase(Locale.getDefault());
						sla.filter(text);
					} else {
						// An empty search box restores every dealer from the snapshot.
						sla.alldata(TempcbList);
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// On API levels below 11 the map button is hidden, so this list is the only view there.
		if (Build.VERSION.SDK_INT<11){ 
		btnmap.setVisibility(View.GONE);
		}
	}catch (Exception e) {
		e.printStackTrace();
	}  
}
  @Override
  protected void onResume() {
	super.onResume();
	try {
		// This runs after onCreate too, so on first launch the adapter and snapshot are built
		// twice. A null storelist throws here, and the catch only logs it.
		if(storelist.size()>0){
		sla=new DealerAdapter(ActivityStoreList.this, storelist,latlong);
		lv.setAdapter(sla);
		TempcbList = new ArrayList<Bean>(storelist);
		}
	}catch (Exception e) {
		e.printStackTrace();
	} 
  }
  @Override
protected void onDestroy() {
	super.onDestroy();
	GlobalClass.deleteCache(ActivityStoreList.this);
}
}
