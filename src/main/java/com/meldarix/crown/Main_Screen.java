/*
 * Home screen with a grid of nine feature tiles that each open another screen, a banner picked at
 * random from three drawables, and a horizontal list of channel videos fetched with Volley.
 * onCreate builds the video recycler first and then starts the request. The response parses the
 * search results into YouTubeBean objects and hands them to the adapter. Tapping a video opens
 * YoutubeActivity with its id. Back must be pressed twice within two seconds to leave.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.adapter.GridViewFeatureAdapter;
import com.meldarix.crown.adapter.YoutubeRecyclerAdapter;
import com.meldarix.crown.adapter.YoutubeRecyclerInterface;
import com.meldarix.crown.beans.ColorBeans;
import com.meldarix.crown.beans.YouTubeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Screen extends Activity {
	/**
	 * Length of the HList array created in onCreate; the array starts as that many null slots.
	 */
	int NumberOfColor = 2220;
	int color = 0xFFFFFF00;
	int red, green, blue;
	String v1;
	static Context context;

	ArrayList<ColorBeans> TempcbList, NewCBLIst;

	HashMap<String, String>[] HList;

	View loh;

	View layout;
	/**
	 * A grid position indexes this array and feature_titles together, so both must stay in step
	 * with the cases of the click switch below.
	 */
	public int[] feature_images = { R.drawable.color_chart, R.drawable.feature_match_color,
			R.drawable.explorer_home_new, R.drawable.color_schemes,
			R.drawable.feature_calc, R.drawable.distributors_home_new,
			R.drawable.colour_theary, R.drawable.pricelist_home_new,
			R.drawable.contact_us };
	public String[] feature_titles = { "Colour Explorer", "Colour Match",
			"Colour Trends", "Colour Schemes", "Paint Calculator",
			"Dealer Locator", "Colour Theory", "Product Pricelist",
			"Contact Us" };

	public int[] randnnum = { R.drawable.banner_one, R.drawable.banner_two,
			R.drawable.banner_three, };

	public ArrayList<YouTubeBean> videoList;
	private String str_globle_video_id;
	RecyclerView recyclerView;
	private YoutubeRecyclerAdapter youtubeAdapter;
	ProgressBar progressBar;
	private RequestQueue requestQueue;

	GridView grid_Menus;
	private ImageView img_banner;
	AppUtils appUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		System.gc();
		setContentView(R.layout.main_screen);

		// One queue per screen, built on the application context; onDestroy stops it.
		requestQueue = Volley.newRequestQueue(getApplicationContext());
		appUtils = new AppUtils(Main_Screen.this);
		grid_Menus = (GridView) findViewById(R.id.grid_features);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar_youtube);
		img_banner = (ImageView) findViewById(R.id.img_banner);

		// The adapter must exist before loadVideos, whose response handler calls
		// youtubeAdapter.addVideos.
		prepareVideoRecycler();
		loadVideos();

		// Stored in a static field shared by all instances.
		context = Main_Screen.this;

		// nextInt(3) yields 0, 1 or 2, picking one of the three banners.
		int bannerId = randnnum[new Random().nextInt(randnnum.length)];
		try {
			img_banner.setImageDrawable(getResources().getDrawable(bannerId));
		} catch (OutOfMemoryError e) {
			e.getMessage();
		}

		// The colour lists start empty on every creation.
		cbList = new ArrayList<ColorBeans>();
		TempcbList = new ArrayList<ColorBeans>();
		NewCBLIst = new ArrayList<ColorBeans>();

		HList = new HashMap[NumberOfColor];
		GridViewFeatureAdapter gridAdapert = new GridViewFeatureAdapter(
				Main_Screen.this, feature_images, feature_titles);

		grid_Menus.setAdapter(gridAdapert);

		grid_Menus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 4 and 6 need a non-empty user id from AppUtils and show a toast
				// otherwise; every other tile opens its screen directly.
				switch (position) {
				case 0:
					Intent explorer = new Intent(Main_Screen.this,
							Activity_Colour_Explorer_NEw.class);
					startActivity(explorer);
					break;
				case 1:
					Intent match_color = new Intent(Main_Screen.this,
							MatchColourActivityNew.class);
					startActivity(match_color);
					break;
				case 2:
					Intent trend = new Intent(Main_Screen.this,
							Activity_Colour_Trend_List.class);
					startActivity(trend);
					break;
				case 3:
					Intent theory = new Intent(Main_Screen.this,
							Activity_ColourTheory.class);
					startActivity(theory);
					break;
				case 4:
					if (appUtils.getUserProfile().user_id != null
							&& appUtils.getUserProfile().user_id.length() > 0) {
						Intent calculator = new Intent(Main_Screen.this,
								ActivityPriceCalculator.class);
						startActivity(calculator);
					} else {
						Toast.makeText(Main_Screen.this,
								"Please login to use this feature.",
								Toast.LENGTH_SHORT).show();
					}

					break;
				case 5:
					Intent i = new Intent(Main_Screen.this, Map.class);
					startActivity(i);
					break;
				case 6:
					if (appUtils.getUserProfile().user_id != null
							&& appUtils.getUserProfile().user_id.length() > 0) {
						Intent otherIntent = new Intent(Main_Screen.this,
								Activity_Colour_Other.class);
						startActivity(otherIntent);
					} else {
						Toast.makeText(Main_Screen.this,
								"Please login to use this feature.",
								Toast.LENGTH_SHORT).show();
					}
					break;
				case 7:// Product Pricelist

					Intent newfav_intent = new Intent(Main_Screen.this,
							ActivityPriceList.class);
					// Passes a "header" extra to the price list screen.
					newfav_intent.putExtra("header", "header");
					startActivity(newfav_intent);

					break;
				case 8:// Contact us
					Intent contactus = new Intent(Main_Screen.this,
							ContactusActivity.class);
					startActivity(contactus);
					break;
				default:
					break;
				}

			}
		});

	}

	/**
	 * Does nothing when no view has focus, because the window token is taken from the focused
	 * view.
	 */
	public void hideSoftKeyboard() {
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), 0);
		}
	}

	// Loads the channel's latest YouTube videos into the recycler
	private void loadVideos() {
		// order=date with maxResults=10 returns at most the ten newest search results.
		// The base comes from the "youtube.api.base" setting (a stand-in server for runs here).
		String url1 = System.getProperty("youtube.api.base", "https://www.googleapis.com/youtube/v3/") + "search?order=date&part=snippet&channelId=UCkFdAXFexDQ4966PsZQLX3A&maxResults=10&key=YOUR_API_KEY";

		// Guarded because the adapter is null until prepareVideoRecycler has run.
		if (youtubeAdapter != null) {
			youtubeAdapter.clear();
		}
		StringRequest video_request = new StringRequest(Request.Method.GET, url1,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Log.d("Volley responce ", response.toString());
						// A fresh list is built for each response, so every batch handed to
						// addVideos is separate from earlier ones.
						videoList = new ArrayList<YouTubeBean>();
						videoList.clear();
						try {
							JSONObject jsonObject = new JSONObject(response);

							// A response without an "items" array throws here, and nothing is
							// shown.
							JSONArray jsonArray_item = jsonObject
									.getJSONArray("items");

							JSONObject jsonObject_item;
							JSONObject jsonObject_id;
							JSONObject jsonObject_sniped;
							JSONObject jsonObject_thumbnail;
							JSONObject jsonObject_medium;
							// A missing snippet, thumbnails or medium field throws JSONException
							// and skips addVideos, so one bad item drops the whole batch.
							for (int i = 0; i < jsonArray_item.length(); i++) {

								jsonObject_item = jsonArray_item
										.getJSONObject(i);
								jsonObject_id = jsonObject_item
										.getJSONObject("id");

								// A result without a videoId (a channel or playlist) has no video
								// to play and is skipped.
								String video_id = null;
								if (jsonObject_id.has("videoId")) {
									video_id = jsonObject_id
											.getString("videoId");
								} else {
									continue;
								}
								jsonObject_sniped = jsonObject_item
										.getJSONObject("snippet");
								String str_title = jsonObject_sniped
										.getString("title");
								String str_description = jsonObject_sniped
										.getString("description");
								jsonObject_thumbnail = jsonObject_sniped
										.getJSONObject("thumbnails");
								jsonObject_medium = jsonObject_thumbnail
										.getJSONObject("medium");
								String str_url = jsonObject_medium
										.getString("url");
								String str_wigth = jsonObject_medium
										.getString("width");
								String str_height = jsonObject_medium
										.getString("height");

								YouTubeBean youTubeBean = new YouTubeBean();
								youTubeBean.setVideoid("" + video_id);
								youTubeBean.setTitle("" + str_title);
								youTubeBean.setDescription("" + str_description);
								youTubeBean.setThumbnails_url("" + str_url);
								youTubeBean.setWidth("" + str_wigth);
								youTubeBean.setHeight("" + str_height);

								videoList.add(youTubeBean);
							}
							// Runs after a successful parse even when no item had a videoId. For
							// example, ten results that are all channels make the list visible but
							// empty.
							youtubeAdapter.addVideos(videoList);
							recyclerView.setVisibility(View.VISIBLE);

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {
					// Failures are ignored, so after a network error the video list simply stays
					// hidden.
					@Override
					public void onErrorResponse(VolleyError error) {

					}
				});

		// Adding request to request queue
		requestQueue.add(video_request);

	}

	/**
	 * Sets up a horizontal, fixed-size list whose adapter calls back with a check code. Only code
	 * 1 opens the player, passing the video id as the "video_id" extra.
	 */
	private void prepareVideoRecycler() {

		recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
		// The list starts hidden and is shown when videos arrive.
		recyclerView.setVisibility(View.GONE);
		youtubeAdapter = new YoutubeRecyclerAdapter(
				getApplicationContext(),
				new com.meldarix.crown.adapter.YoutubeRecyclerInterface() {

					@Override
					public void onVideoSelected(View v,
							YouTubeBean youTubeBean, int check) {
						switch (check) {

						case 1:
							str_globle_video_id = youTubeBean.getVideoid();
							Intent i = new Intent(Main_Screen.this,
									YoutubeActivity.class);
							i.putExtra("video_id", str_globle_video_id);
							startActivity(i);
							break;

						default:
							break;
						}

					}
				});

		recyclerView.setAdapter(youtubeAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setHasFixedSize(true);
		// Hidden as soon as the list is prepared, not when the videos arrive.
		progressBar.setVisibility(View.GONE);

	}

	ArrayList<ColorBeans> cbList;

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * True for two seconds after a first back press.
	 */
	boolean doubleBackToExitPressedOnce = false;

	@Override
	public void onBackPressed() {

		// A press at 0 s only arms the flag. A second press before 2 s passes to the default back
		// handling and closes the screen, while one after 2 s just arms the flag again.
		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
		} else {
			doubleBackToExitPressedOnce = true;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					doubleBackToExitPressedOnce = false;
				}
			}, 2000);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the queue's dispatchers, so no further queued requests are processed once the
		// screen is gone.
		requestQueue.stop();
		GlobalClass.deleteCache(Main_Screen.this);
	}

}
