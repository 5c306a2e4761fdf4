/*
 * Hosts the app's main screen: a six-tab bar where each tab embeds its own activity, a slide-out
 * side menu, and a colour search overlay over the tab content. setTabs must run first in onCreate,
 * because it stores the TabHost in both the static tabHost and Global.tabHost, and the menu
 * handlers switch tabs through Global.tabHost by index. The search toggle's state is held in
 * count, cbList, TempcbList and NewCBLIst, and afterTextChanged filters the adapter built when
 * search opens. Most menu actions first call closeSlider, then act after a short Handler delay so
 * the close animation can play.
 */
package com.meldarix.crown;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.adapter.ColorGridAdapter;
import com.meldarix.crown.adapter.SearchColorAdapterNew;
import com.meldarix.crown.beans.ColorBeans;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class TabBarActivity extends TabActivity {

	private ImageView img_menu_fav;
	TextView txt_logout;

	LinearLayout linear_place_order, lin_colour_theory, lin_colour_other,
			lin_colour_horoscope, lin_colour_trends, lin_colour_vastu,
			lin_home, lin_favourite, lin_explorer, linear_distributors,
			lin_colour_shui, linear_logout;

	TextView txt_profile, header_title, txt_new_feed, txt_username,
			txt_theory, txt_other, txt_horoscope, txt_trends,
			txt_blog, txt_about_us, txt_contact_us, txt_place_order,
			txt_distributor, txt_user_name, txt_vastu_slide;

	ImageView img_search_fav, img_fav_navigate;

	/**
	 * count is the search toggle state: 0 while search is closed and 1 while it is open;
	 * img_search_fav's listener flips it. alpha is set once in onCreate from color.
	 */
	int alpha, count;
	/**
	 * Set to this activity in onCreate; static, so code holding the class can reach the current
	 * instance.
	 */
	public static Context context;

	RelativeLayout rel_shader, rel_slider;
	/**
	 * Static welcome banner: shown on the Home tab, hidden on the Shui, Vastu and Horoscope tabs
	 * and while search is open.
	 */
	public static RelativeLayout rel_welcome_name;
	private String new_img_url;

	private EditText edtSearchColor;

	ImageView profile_image;

	ProgressBar loader_profile_fav;

	CrownDatabase CrownData;

	LinearLayout frame_layout;

	ListView SearchedListView;

	/**
	 * current_title keeps the header text from before search opened so closing search can restore
	 * it; current_Activity holds the "profile" intent extra that picks the start tab.
	 */
	private String current_title, current_Activity;

	/**
	 * cbList backs the search adapter, TempcbList keeps the full colour list for resetting the
	 * filter when the query empties, NewCBLIst is what cbList is set back to when search closes,
	 * and RelatedColorList is the per-click copy passed to the details screen.
	 */
	ArrayList<ColorBeans> cbList, NewCBLIst, RelatedColorList, TempcbList;

	/* TAB CHANGE FUNCTIONALITY */

	int currentTab;

	/**
	 * The same TabHost that setTabs also stores in Global.tabHost; addTab uses it for the
	 * indicator's parent.
	 */
	static TabHost tabHost;

	/**
	 * Scratch views that each addTab call overwrites; after setTabs they point at the last tab's
	 * indicator.
	 */
	TextView title;

	ImageView icon, indicator;

	RelativeLayout linear_search;

	/* TAB CHANGE FUNCTIONALITY */

	String Color_Chart = "Colour Chart", Home_View = "Home",
			ColourShui = "ColourShui", Horoscope = "My Colour",
			ColourVastu = "ColourVastu", Inspiration = "pricelistnew", Match_Color = "Colour Match", Favorites = "Favorites", Distributors = "Distributors";

	SearchColorAdapterNew searchColorAdapterNew;
	ColorGridAdapter ColorAdapter;

	/**
	 * Loop bound for building the search list; the loop also indexes GlobalClass.ColorRGB1 with
	 * it, so that array must be at least as long as ColorName1.
	 */
	int NumberOfColor = GlobalClass.ColorName1.length;
	/**
	 * Opaque yellow in ARGB. onCreate converts it with colorToHSV into currentColorHsv (hue 60,
	 * saturation 1, value 1), and Color.alpha gives alpha = 0xff = 255.
	 */
	int color = 0xffffff00;
	final float[] currentColorHsv = new float[3];
	AppUtils appUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		System.gc();

		setContentView(R.layout.activity_tab_bar);

		header_title = (TextView) findViewById(R.id.txt_header_tab);

		appUtils = new AppUtils(this);
		// Must come before any handler uses Global.tabHost, since setTabs is where that field is
		// assigned.
		setTabs();

		Handler handler = new Handler();
		// Runs 100 ms later, after onCreate returns, so it sees current_Activity as set from the
		// extras below even though that assignment comes later in the code. For "profileData" it
		// picks tab 2, otherwise tab 1 (Home).
		handler.postDelayed(new Runnable() {
			public void run() {
				getTabHost().setCurrentTab("profileData".equals(current_Activity) ? 2 : 1);
			}
		}, 100);

		// get the Bundle that stores the data of this activity
		Bundle bundle = getIntent().getExtras();
		// With a "profile" extra equal to "profileData", tab 2 is also selected at once; the
		// delayed post then selects it again.
		if (bundle != null) {
			current_Activity = bundle.get("profile").toString();

			if (current_Activity.equals("profileData")) {
				getTabHost().setCurrentTab(2);
			}
		}

		context = this;

		linear_logout = (LinearLayout) findViewById(R.id.linear_logout);

		edtSearchColor = (EditText) findViewById(R.id.edtSearchColor_fav);
		// The search field stays hidden until img_search_fav opens search mode.
		edtSearchColor.setVisibility(View.INVISIBLE);
		img_search_fav = (ImageView) findViewById(R.id.img_search_fav);
		linear_search = (RelativeLayout) findViewById(R.id.linear_search);
		frame_layout = (LinearLayout) findViewById(R.id.frame_layout);
		txt_username = (TextView) findViewById(R.id.txt_username_fav);
		SearchedListView = (ListView) findViewById(R.id.searchedColorList_fav);
		rel_slider = (RelativeLayout) findViewById(R.id.relative_slider_fav);
		rel_shader = (RelativeLayout) findViewById(R.id.rel_shader_fav);
		txt_blog = (TextView) findViewById(R.id.txt_blog_fav);
		loader_profile_fav = (ProgressBar) findViewById(R.id.loader_profile_fav);
		profile_image = (ImageView) findViewById(R.id.profile_image_fav);

		txt_profile = (TextView) findViewById(R.id.txt_setup_profile_fav);
		txt_logout = (TextView) findViewById(R.id.txt_logout_slide);
		txt_new_feed = (TextView) findViewById(R.id.txt_new_feed_fav);
		txt_about_us = (TextView) findViewById(R.id.txt_about_us_fav);
		txt_trends = (TextView) findViewById(R.id.txt_trends);
		txt_horoscope = (TextView) findViewById(R.id.txt_horoscope);
		txt_other = (TextView) findViewById(R.id.txt_other);
		txt_contact_us = (TextView) findViewById(R.id.txt_contact_us_fav);
		txt_user_name = (TextView) findViewById(R.id.txt_user_name);
		txt_vastu_slide = (TextView) findViewById(R.id.txt_vastu_slide);
		txt_distributor= (TextView) findViewById(R.id.txt_distributor);
		txt_theory= (TextView) findViewById(R.id.txt_theory);
		txt_place_order= (TextView) findViewById(R.id.txt_place_order);
		
		
		rel_welcome_name = (RelativeLayout) findViewById(R.id.rel_welcome_name);

		img_fav_navigate = (ImageView) findViewById(R.id.img_fav_navigate);

		lin_home = (LinearLayout) findViewById(R.id.lin_home);
		lin_favourite = (LinearLayout) findViewById(R.id.lin_favourite);
		lin_explorer = (LinearLayout) findViewById(R.id.lin_explorer);
		linear_distributors = (LinearLayout) findViewById(R.id.linear_distributors);
		lin_colour_shui = (LinearLayout) findViewById(R.id.lin_colour_shui);
		lin_colour_vastu = (LinearLayout) findViewById(R.id.lin_colour_vastu);
		lin_colour_trends = (LinearLayout) findViewById(R.id.lin_colour_trends);
		lin_colour_horoscope = (LinearLayout) findViewById(R.id.lin_colour_horoscope);
		lin_colour_other = (LinearLayout) findViewById(R.id.lin_colour_other);
		lin_colour_theory = (LinearLayout) findViewById(R.id.lin_colour_theory);
		linear_place_order = (LinearLayout) findViewById(R.id.linear_place_order);

		// Font path
		String fontPath_light = "fabrikatregular.ttf";
		String fontPath_reg = "RobotoMedium.ttf";

		// Loading Font Face
		Typeface tf_light = GlobalClass.getTypeface(this, fontPath_light);
		Typeface tf_reg = GlobalClass.getTypeface(this, fontPath_reg);

		txt_about_us.setTypeface(tf_light);
		txt_trends.setTypeface(tf_light);
		txt_horoscope.setTypeface(tf_light);
		txt_contact_us.setTypeface(tf_light);
		txt_blog.setTypeface(tf_light);
		edtSearchColor.setTypeface(tf_reg);
		header_title.setTypeface(tf_reg);
		txt_profile.setTypeface(tf_light);
		txt_logout.setTypeface(tf_light);
		txt_other.setTypeface(tf_light);
		txt_place_order.setTypeface(tf_light);
		txt_distributor.setTypeface(tf_light);
		txt_theory.setTypeface(tf_light);
		txt_vastu_slide.setTypeface(tf_light);

		txt_username.setTypeface(tf_reg);
		txt_new_feed.setTypeface(tf_light);
		txt_user_name.setTypeface(tf_reg);
		img_menu_fav = (ImageView) findViewById(R.id.img_menu_fav);

		TempcbList = new ArrayList<ColorBeans>();
		// Derives currentColorHsv and alpha from color; see the worked values on the field.
		Color.colorToHSV(color, currentColorHsv);
		alpha = Color.alpha(color);

		// Logged-in state is judged by a non-empty user_id here and in the gated menu items; the
		// name lines below use username instead.
		if (appUtils.getUserProfile().user_id != null
				&& appUtils.getUserProfile().user_id.length() > 0) {
			txt_profile.setText("My Profile");
		} else {
			txt_profile.setText("Login");
		}

		if (appUtils.getUserProfile().username != null
				&& appUtils.getUserProfile().username.length() > 0) {
			txt_username.setText(appUtils.getUserProfile().username);
		} else {
			txt_username.setText("Guest");
		}

		// Only the first whitespace-separated word of the username is greeted; "first second"
		// becomes "Welcome first".
		if (appUtils.getUserProfile().username != null
				&& appUtils.getUserProfile().username.length() > 0) {
			final String[] splited = appUtils.getUserProfile().username
					.split("\\s+");
			txt_user_name.setText("Welcome " + splited[0]);
		} else {
			txt_user_name.setText("Guest");
		}

		if (appUtils.getUserProfile().avatar != null
				&& appUtils.getUserProfile().avatar.length() > 0) {
			String fb_pic = appUtils.getUserProfile().avatar;
			// An http: URL is loaded as https:, and an https: URL is loaded as is. Because fb_pic
			// itself is not changed, an http: avatar does not also match the https: check below,
			// so at most one load starts. Any other prefix starts no load.
			if (fb_pic.startsWith("http:")) {
				new_img_url = fb_pic.replaceFirst("http:", "https:");

				Picasso.with(this).load(new_img_url)
						.into(profile_image, new Callback() {
							@Override
							public void onSuccess() {
								loader_profile_fav.setVisibility(View.GONE);
							}

							@Override
							public void onError() {
								loader_profile_fav.setVisibility(View.GONE);
								profile_image.setImageDrawable(getResources()
										.getDrawable(R.drawable.user_profile));
							}
						});
			}
			if (fb_pic.startsWith("https:")) {

				Picasso.with(this).load(fb_pic)
						.into(profile_image, new Callback() {
							@Override
							public void onSuccess() {
								loader_profile_fav.setVisibility(View.GONE);
							}

							@Override
							public void onError() {
								loader_profile_fav.setVisibility(View.GONE);
								profile_image.setImageDrawable(getResources()
										.getDrawable(R.drawable.user_profile));
							}
						});
			}
		} else {
			profile_image
					.setImageDrawable(getResources().getDrawable(R.drawable.user_profile));
		}

		// SHADER
		rel_shader.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeSlider();
			}
		});

		// LOGOUT
		if (appUtils.getUserProfile().username != null
				&& appUtils.getUserProfile().username.length() > 0) {
			linear_logout.setVisibility(View.VISIBLE);
			txt_logout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					closeSlider();
					// Waits 350 ms so the slider can animate out. It then clears the session and
					// opens the login screen with NEW_TASK|CLEAR_TASK, which drops every activity
					// in the task, and finishes this one.
					shadow_handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							
							appUtils.logoutUser();
							Intent favouriteintent = new Intent(
									TabBarActivity.this, Activity_login.class);
							favouriteintent
									.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(favouriteintent);
							finish();
						}
					}, 350);
				}
			});

		} else {

			linear_logout.setVisibility(View.GONE);
		}

		// Opens the map screen first, then closes the slider without a delay.
		linear_distributors.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(TabBarActivity.this, Map.class);
				startActivity(i);
				closeSlider();

			}
		});

		lin_colour_other.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Gated on a non-empty user_id; without one it only shows a toast. The slider
				// closes either way.
				if (appUtils.getUserProfile().user_id != null
						&& appUtils.getUserProfile().user_id.length() > 0) {
					Intent i = new Intent(TabBarActivity.this,
							Activity_Colour_Other.class);
					startActivity(i);
				} else
					Toast.makeText(TabBarActivity.this,
							"Please login to use this feature.",
							Toast.LENGTH_SHORT).show();

				closeSlider();

			}
		});

		lin_colour_theory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(TabBarActivity.this, ActivityTheoryNew.class);
				startActivity(i);

				closeSlider();

			}
		});

		txt_profile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closeSlider();
				// Uses user_id, as the label does, to decide logged-in state. With no user_id
				// the stored session is cleared and the task is restarted on the login screen.
				if (appUtils.getUserProfile().user_id != null
						&& appUtils.getUserProfile().user_id.length() > 0) {

					Intent i = new Intent(TabBarActivity.this,
							ProfileActivity.class);
					startActivity(i);

				} else {

					appUtils.logoutUser();
					Intent favouriteintent = new Intent(TabBarActivity.this,
							Activity_login.class);
					favouriteintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(favouriteintent);
					finish();

				}

			}
		});

		// TRENDS Button
		lin_colour_trends.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closeSlider();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						Intent newfav_intent = new Intent(TabBarActivity.this,
								ActivityPriceList.class);
						startActivity(newfav_intent);
					}
				}, 195);

			}
		});

		// PLACE ORDER Button: the price list in its own tab group, where a product opens its
		// email order
		linear_place_order.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closeSlider();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						Intent order_intent = new Intent(TabBarActivity.this,
								Option_Colour_Trends.class);
						startActivity(order_intent);
					}
				}, 195);

			}
		});

		// HOME Button
		lin_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closeSlider();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {

						// Index 1 is Home, the only tab for which the menu shows the welcome
						// banner again.
						Global.tabHost.setCurrentTab(1);
						rel_welcome_name.setVisibility(View.VISIBLE);

					}
				}, 200);

			}
		});

		// COLOR SHUI Button
		lin_colour_shui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closeSlider();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {

						Global.tabHost.setCurrentTab(3);
						rel_welcome_name.setVisibility(View.GONE);

					}
				}, 200);

			}
		});

		// COLOR HOROSCOPE Button
		lin_colour_horoscope.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The slider closes even when the login check below fails and only a toast is
				// shown.
				closeSlider();

				if (appUtils.getUserProfile().user_id != null
						&& appUtils.getUserProfile().user_id.length() > 0) {

					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {

							// Index 5 is the Horoscope ("My Colour") tab, reachable from the menu
							// only with a non-empty user_id.
							Global.tabHost.setCurrentTab(5);
							rel_welcome_name.setVisibility(View.GONE);

						}
					}, 200);

				} else {
					Toast.makeText(TabBarActivity.this,
							"Please login to use this feature.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		// FAVORITES Button
		lin_favourite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closeSlider();

				if (appUtils.getUserProfile().user_id != null
						&& appUtils.getUserProfile().user_id.length() > 0) {

					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							Intent newfav_intent = new Intent(
									TabBarActivity.this,
									FavoritesActivity.class);
							startActivity(newfav_intent);
						}
					}, 195);

				} else {
					Toast.makeText(TabBarActivity.this,
							"Please login to use this feature.",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		// EXPLORER Button
		lin_explorer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// This menu item opens ContactusActivity after the same 195 ms delay as the other
				// activity launches.
				closeSlider();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {

						Intent contactus = new Intent(TabBarActivity.this,
								ContactusActivity.class);
						startActivity(contactus);

					}
				}, 195);

			}
		});

		// COLOR VASTU Button
		lin_colour_vastu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closeSlider();

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {

						// Index 4 is the ColourVastu tab.
						Global.tabHost.setCurrentTab(4);
						rel_welcome_name.setVisibility(View.GONE);

					}
				}, 200);

			}
		});

		img_menu_fav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// When the search field is visible this button acts as a back button: it restores
				// the header, hides the search views and brings back the tab content. Otherwise it
				// opens the side menu.
				if (edtSearchColor.getVisibility() == View.VISIBLE) {

					hideSoftKeyboard();
					header_title.setText(current_title);

					edtSearchColor.setVisibility(View.GONE);
					SearchedListView.setVisibility(View.GONE);

					frame_layout.setVisibility(View.VISIBLE);

					img_search_fav.setImageDrawable(getResources().getDrawable(
							R.drawable.search_new));
					img_menu_fav.setImageDrawable(getResources().getDrawable(
							R.drawable.menu));

				} else {
					openSlider();
				}

			}
		});

		SearchedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Exceptions are caught and printed, so a failed launch just leaves the user on
				// the search list.
				try {
					TabGroupActivity parent1 = (TabGroupActivity) getParent();

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(
							edtSearchColor.getWindowToken(), 0);

					Intent intent = new Intent(TabBarActivity.this,
							Color_Details_Activity.class);
					intent.putExtra("selected_pos", position);
					// position is used as an index into cbList, the list the adapter was built on,
					// to read the code and name sent to the details screen.
					intent.putExtra("clrCode", cbList.get(position)
							.getColorCode().trim());
					intent.putExtra("ClrName", cbList.get(position)
							.getColorname().trim());

					// The related list is sent only when cbList has at least 5 entries. It is a
					// copy with the clicked entry removed: with 10 colours, clicking position 3
					// sends 9 related colours.
					if (cbList != null && cbList.size() >= 5) {

						RelatedColorList = new ArrayList<ColorBeans>(cbList);

						RelatedColorList.remove(position);

						intent.putExtra("related_color_list",
								RelatedColorList);
					}

					startActivity(intent);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		img_search_fav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// count 0 means search is closed, so this branch opens it. It saves the current
				// header in current_title, hides the menu button, tab content, banner and
				// favourites icon, and shows the search field.
				if (count == 0) {

					cbList = new ArrayList<ColorBeans>();
					if (cbList.size() > 0) {
						NewCBLIst = cbList;
					}
					edtSearchColor.setText("");
					cbList = new ArrayList<ColorBeans>();
					current_title = header_title.getText().toString();
					header_title.setText("SEARCH");
					img_menu_fav.setVisibility(View.GONE);
					frame_layout.setVisibility(View.GONE);
					linear_search.setVisibility(View.VISIBLE);
					edtSearchColor.setVisibility(View.VISIBLE);
					rel_welcome_name.setVisibility(View.GONE);

					img_fav_navigate.setVisibility(View.GONE);

					/*
					 * FOR GETTING THE ALL STYLE DATA
					 */

					header_title.setText("SEARCH");

					// Builds one bean per colour from the parallel GlobalClass arrays, NumberOfColor
					// being their length.
					TempcbList.clear();
					for (int i = 0; i < NumberOfColor; i++) {
						ColorBeans cb = new ColorBeans();
						cb.setColorCode(GlobalClass.ColorRGB1[i]);
						cb.setColorname(GlobalClass.ColorName1[i]);
						cbList.add(cb);
						TempcbList.add(cb);
					}

					// The adapter is rebuilt on each open over the fresh cbList; onResume and the
					// close branch refresh it only while it exists.
					searchColorAdapterNew = new SearchColorAdapterNew(
							TabBarActivity.this, R.layout.item_searched_color,
							cbList);

					searchColorAdapterNew.notifyDataSetChanged();
					SearchedListView.setAdapter(searchColorAdapterNew);

					img_search_fav.setImageDrawable(getResources().getDrawable(
							R.drawable.all_color_close));

					// Moves count to 1, so the next tap on this icon takes the close branch.
					count++;

				} else {

					// Closing search restores the header saved in current_title, sets cbList back
					// to NewCBLIst and resets count to 0 so the next tap opens search again.
					hideSoftKeyboard();
					header_title.setText(current_title);
					cbList = NewCBLIst;
					count = 0;
					img_menu_fav.setVisibility(View.VISIBLE);
					frame_layout.setVisibility(View.VISIBLE);
					edtSearchColor.setVisibility(View.INVISIBLE);
					SearchedListView.setVisibility(View.GONE);
					img_fav_navigate.setVisibility(View.VISIBLE);
					rel_welcome_name.setVisibility(View.VISIBLE);

					img_search_fav.setImageDrawable(getResources().getDrawable(
							R.drawable.search_new));

					img_menu_fav.setImageDrawable(getResources().getDrawable(
							R.drawable.menu));

					if (searchColorAdapterNew != null) {
						searchColorAdapterNew.notifyDataSetChanged();
					}

				}

			}
		});

		/* Filters the search list as the user types */

		edtSearchColor.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				try {

					String search = edtSearchColor.getText().toString();

					// The list is hidden before each update and shown again only for a non-empty
					// query, so an empty field always leaves it hidden.
					SearchedListView.setVisibility(View.GONE);

					if (edtSearchColor.length() == 0 || search.equals("")
							|| search == null) {

						// An empty query hands the full TempcbList back to the adapter in place of
						// a filtered result.
						searchColorAdapterNew.alldata(TempcbList);

						SearchedListView.setVisibility(View.GONE);

					} else {

						// The query is lower-cased with the default locale before it is passed to
						// the adapter's filter.
						String text = edtSearchColor.getText().toString()
								.toLowerCase(Locale.getDefault());

						searchColorAdapterNew.filter(text);

						SearchedListView.setVisibility(View.VISIBLE);

					}

				} catch (Exception e) {

					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int before, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int after) {

			}
		});

		// The heart icon opens favourites only with a non-empty user_id, matching the menu's
		// favourites item.
		img_fav_navigate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (appUtils.getUserProfile().user_id != null
						&& appUtils.getUserProfile().user_id.length() > 0) {
					Intent fav_intent = new Intent(TabBarActivity.this,
							FavoritesActivity.class);
					startActivity(fav_intent);
				} else {
					Toast.makeText(TabBarActivity.this,
							"Please login to use this feature.",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

	}

	/**
	 * Builds the six tabs in a fixed order, which sets the indices used throughout, and selects
	 * tab 0. The first tab is styled by hand here because the change listener is attached only
	 * afterwards and does not fire for this initial selection.
	 */
	public void setTabs() {

		tabHost = getTabHost();
		Global.tabHost = getTabHost();

		addTab(Color_Chart, R.drawable.tab_brush);

		addTab(Home_View, R.drawable.tab_home);

		addTab(Inspiration, R.drawable.fevorite);

		addTab(ColourShui, R.drawable.tab_shui);

		addTab(ColourVastu, R.drawable.tab_vastu);

		addTab(Horoscope, R.drawable.tab_horoscope);

		Global.tabHost.setCurrentTab(0);

		Global.tabHost
				.getTabWidget()
				.getChildAt(Global.tabHost.getCurrentTab())
				.setBackgroundColor(
						android.graphics.Color.parseColor("#ffffff"));
		Global.tabHost.getTabWidget()
				.getChildAt(Global.tabHost.getCurrentTab())
				.findViewById(R.id.indicator)
				.setBackgroundResource(R.drawable.tab_slider);

		Global.tabHost
				.getTabWidget()
				.getChildAt(Global.tabHost.getCurrentTab())
				.findViewById(R.id.tab_icon)
				.setBackgroundResource(R.drawable.selected_brush);

		/* TAB CHANGE FUNCTIONALITY */

		currentTab = Global.tabHost.getCurrentTab();

		Global.tabHost
				.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

					// Chooses the slide direction by comparing the new index with the old one.
					// Going from tab 1 to tab 3 slides the view in from the right (+1.0 parent
					// width to 0), and going from 3 to 1 slides it in from the left (-1.0 to 0).
					// It then restyles the tabs and only afterwards records the new index, because
					// the comparison needs the old value.
					public void onTabChanged(String tabId) {
						final View currentView = getTabHost()
								.getCurrentView();
						if (getTabHost().getCurrentTab() > currentTab) {
							currentView
									.setAnimation(inFromRightAnimation());
						} else {
							currentView
									.setAnimation(outToRightAnimation());
						}

						setTabColor(Global.tabHost);

						currentTab = getTabHost().getCurrentTab();
					}
				});

	}

	public void setTabColor(TabHost tabhost) {

		// Every tab is first reset to a white background with no indicator and no icon frame, and
		// only then is the current one marked. This guarantees exactly one tab shows the slider
		// indicator and the selected frame.
		for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
			tabhost.getTabWidget()
					.getChildAt(i)
					.setBackgroundColor(
							Color.parseColor("#ffffff"));

			tabhost.getTabWidget().getChildAt(i)
					.findViewById(R.id.indicator).setBackground(null);
			tabhost.getTabWidget().getChildAt(i)
					.findViewById(R.id.tab_icon).setBackground(null);
		}

		tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab())
				.findViewById(R.id.indicator)
				.setBackgroundResource(R.drawable.tab_slider);

		tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab())
				.findViewById(R.id.tab_icon)
				.setBackgroundResource(R.drawable.selected_barel);

		// The current tab is identified by its shown label, which addTab set to the tab id, so
		// these comparisons depend on labels and ids staying equal.
		TextView titleText = (TextView) tabhost.getTabWidget()
				.getChildAt(tabhost.getCurrentTab()).findViewById(R.id.title);

		Log.e("LOG", "Title Text==> " + titleText.getText().toString());

		// For the first three tabs the icon backgrounds of tabs 0 to 2 are set explicitly. On tab
		// 0 this replaces the selected_barel frame set above with selected_brush.
		if (titleText.getText().toString().equalsIgnoreCase(Color_Chart)) {

			tabhost.getTabWidget().getChildAt(0).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.selected_brush);

			tabhost.getTabWidget().getChildAt(1).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.tab_home);

			tabhost.getTabWidget().getChildAt(2).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.fevorite);

			header_title.setText("COLOUR EXPLORER");

		} else if (titleText.getText().toString().equalsIgnoreCase(Home_View)) {

			tabhost.getTabWidget().getChildAt(1).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.selected_home);

			tabhost.getTabWidget().getChildAt(0).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.tab_brush);

			tabhost.getTabWidget().getChildAt(2).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.fevorite);

			header_title.setText("HOME");

		} else if (titleText.getText().toString()
				.equalsIgnoreCase(Inspiration)) {

			tabhost.getTabWidget().getChildAt(2).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.fevorite);

			tabhost.getTabWidget().getChildAt(0).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.tab_brush);

			tabhost.getTabWidget().getChildAt(1).findViewById(R.id.tab_icon)
					.setBackgroundResource(R.drawable.tab_home);

			
			header_title.setText(R.string.favorites_title);

		
		} else if (titleText.getText().toString().equalsIgnoreCase(ColourShui)) {

			header_title.setText("COLOUR SHUI");

		} else if (titleText.getText().toString()
				.equalsIgnoreCase(ColourVastu)) {

			header_title.setText("COLOUR VASTU");

		} else if (titleText.getText().toString()
				.equalsIgnoreCase(Horoscope)) {

			header_title.setText("MY COLOUR");

		}

	}

	/**
	 * Does nothing when no view has focus, since there is then no window token to hide the
	 * keyboard from.
	 */
	public void hideSoftKeyboard() {
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), 0);
		}
	}

	/**
	 * Creates one tab whose indicator is inflated from tab_indicator. The tab bar is passed as
	 * parent only for layout params and is not attached (false), so the TabHost adds the view
	 * itself through setIndicator. The chain of ifs picks the embedded activity for the id and
	 * sets the label to the id, which setTabColor later reads back.
	 */
	private void addTab(String tabId, int drawableId) {

		TabHost.TabSpec spec = Global.tabHost.newTabSpec(tabId);

		View tabIndicator = LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, tabHost.getTabWidget(), false);

		title = (TextView) tabIndicator.findViewById(R.id.title);

		title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		title.setTextColor(Color.parseColor("#ffffff"));
		icon = (ImageView) tabIndicator.findViewById(R.id.tab_icon);
		indicator = (ImageView) tabIndicator.findViewById(R.id.indicator);

		icon.setImageResource(drawableId);
		spec.setIndicator(tabIndicator);

		if (tabId.equals(Color_Chart)) {

			Intent spectrumIntent = new Intent(this, Option_Spectrum.class);
			spec.setContent(spectrumIntent);
			title.setText(Color_Chart);

		}
		if (tabId.equals(Inspiration)) {

			Intent favoritesIntent = new Intent(this, FavoritesActivity.class);
			spec.setContent(favoritesIntent);
			title.setText(Inspiration);

		}
		if (tabId.equals(Home_View)) {

			Intent homeIntent = new Intent(this, Option_Home.class);
			spec.setContent(homeIntent);
			title.setText(Home_View);

		}
		
		if (tabId.equals(ColourShui)) {

			Intent shuiIntent = new Intent(this, Option_Colour_Shui.class);
			spec.setContent(shuiIntent);
			title.setText(ColourShui);

		}

		if (tabId.equals(ColourVastu)) {

			Intent vastuIntent = new Intent(this,
					Option_Colour_Vastu.class);
			spec.setContent(vastuIntent);
			title.setText(ColourVastu);

		}

		if (tabId.equals(Horoscope)) {

			Intent horoscopeIntent = new Intent(this,
					Option_Colour_Horoscope.class);
			spec.setContent(horoscopeIntent);
			title.setText(Horoscope);

		}
		Global.tabHost.addTab(spec);
	}

	/**
	 * The panel slides in from the left at once, and the dim overlay appears 300 ms later through
	 * shadow_handler, so the overlay does not cover the panel while it is still moving.
	 */
	public void openSlider() {
		Animation animation;

		animation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_from_left);

		rel_slider.startAnimation(animation);
		rel_slider.setVisibility(View.VISIBLE);
		shadow_handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				rel_shader.setVisibility(View.VISIBLE);
			}
		}, 300);

	}

	/**
	 * The overlay is hidden first so it cannot take taps during the slide-out. The panel is set
	 * GONE right after the animation starts, and the running animation still draws it moving out.
	 */
	public void closeSlider() {

		rel_shader.setVisibility(View.GONE);

		Animation animation;

		animation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_to_left);

		rel_slider.startAnimation(animation);
		rel_slider.setVisibility(View.GONE);

	}

	/**
	 * Created during construction on the main thread, so it posts to the main looper; it is shared
	 * by openSlider and the logout delay.
	 */
	final Handler shadow_handler = new Handler();

	/**
	 * Slides the new tab's view in from one parent width to the right over 100 ms, speeding up as
	 * it goes; used when moving to a higher tab index.
	 */
	public Animation inFromRightAnimation() // PUSH
	{
		Animation inFromRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromRight.setDuration(100);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}

	/**
	 * Despite its name, this slides the view in from one parent width to the left (-1.0 to 0) over
	 * 100 ms; used when moving to a lower or equal tab index.
	 */
	public Animation outToRightAnimation() // PULL
	{
		Animation outtoLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoLeft.setDuration(100);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	@Override
	protected void onResume() {

		super.onResume();

		// The adapter exists only after search has been opened once, hence the null check.
		if (searchColorAdapterNew != null) {
			searchColorAdapterNew.notifyDataSetChanged();
		}

	}

	@Override
	public void onBackPressed() {

		// Back always finishes this screen and opens the explorer activity in place of the default
		// back behaviour, so it never closes search or the slider first.
		Intent explorer = new Intent(this, Activity_Colour_Explorer_NEw.class);
		explorer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(explorer);

	}

}
