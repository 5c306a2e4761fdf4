/*
 * Pages through seventeen drawable images with a custom exit animation and a row of dots that
 * follows the selected page. onCreate wires up the adapter, a page-change listener that recolours
 * the dots, and the transformer. It then builds the dots with ids equal to page indexes, which
 * setDotsPositions later looks up. A swipe hint appears only while the "share" value in the "insp"
 * preferences is zero. Tapping a page records its index in Global and closes the screen unless the
 * starting intent carried a "header" extra.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.squareup.picasso.Picasso;

public class InspirationActivity extends Activity implements View.OnClickListener {

	ViewPager viewPager;
	MyPagerAdapter myPagerAdapter;
	SharedPreferences sp, sp1;
	SharedPreferences.Editor edtr, edit;

	float SCALE_FACTOR_SLIDE = .85f;
	int NumberPos;

	float MIN_ALPHA_SLIDE = 0.35f;
	float scale, translationX;
	float alpha;
	String PREF_NAME = "insp";

	float MIN_SCALE_DEPTH = .75f;
	/**
	 * Read from "share" and not updated after the write below, so onClick still sees 0 during the
	 * launch that showed the hint.
	 */
	int Counter = 0;
	TabGroupActivity parentActivity;

	float MIN_SCALE_ZOOM = .85f;
	float MIN_ALPHA_ZOOM = .5f;

	ImageView ibBack;
	ShowcaseView sv;
	int Count = 0;
	/**
	 * Non-null only when a "header" extra was passed; while it is null, tapping a page finishes
	 * this screen.
	 */
	private String str_cancel_finish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();
		setContentView(R.layout.activity_inspiration);

		parentActivity = (TabGroupActivity) getParent();

		ibBack = (ImageView) findViewById(R.id.ibBack);

		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("header")) {
			str_cancel_finish = "header";

		}
		sp = getSharedPreferences("PagePosition", 0);
		edtr = sp.edit();

		// sp is reused, so from here on it refers to the "insp" file that "share" is read from.
		sp = getSharedPreferences(PREF_NAME, 0);
		edit = sp.edit();

		viewPager = (ViewPager) findViewById(R.id.myviewpager);
		myPagerAdapter = new MyPagerAdapter();
		viewPager.setAdapter(myPagerAdapter);

		linearBottom = (LinearLayout) findViewById(R.id.rlImageIndicator);

		Counter = sp.getInt("share", 0);

		// Show the swipe hint only on the first visit
		if (Counter == 0) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				lps.addRule(RelativeLayout.ALIGN_BOTTOM);
				lps.height = 100;
				lps.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

				sv = new ShowcaseView.Builder(this, true)
						.setContentText("Swipe Left Or Right To Change Image")
						.setStyle(R.style.CustomShowcaseTheme3)
						.setOnClickListener(this).build();

				sv.setButtonText("I Understand");
				sv.setButtonPosition(lps);
			}

			// Count starts at 0, so "share" becomes 1 and later launches skip the hint.
			Count = Count + 1;
			edit.putInt("share", Count);
			edit.commit();
		}

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				setDotsPositions(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		viewPager
				.setPageTransformer(false, new ViewPager.PageTransformer() {
					@Override
					public void transformPage(View page, float position) {
						// Only the page leaving to the left is changed. At position -0.5, scale is
						// 0.85 + 0.15 × 0.5 = 0.925, alpha is max(0.35, 0.5) = 0.5, and
						// translationX is half the page width, which cancels half the scroll so
						// the page shrinks and fades in place.
						if (position < 0 && position > -1) {
							scale = SCALE_FACTOR_SLIDE + (1 - SCALE_FACTOR_SLIDE)
									* Math.abs(Math.abs(position) - 1);
							alpha = Math.max(MIN_ALPHA_SLIDE,
									(1 - Math.abs(position)));
							final int pageWidth = page.getWidth();
							translationX = pageWidth * -position;
							if (translationX > -pageWidth)
								translationX = translationX;
							else
								translationX = 0;
						} else {
							// Other pages get identity values, since a view keeps its alpha,
							// translation and scale from earlier calls.
							alpha = 1;
							scale = 1f;
							translationX = 0;
						}

						page.setAlpha(alpha);
						page.setTranslationX(translationX);
						page.setScaleX(scale);
						page.setScaleY(scale);

					}
				});

		// Finishes the activity held in MatchColor_Activity.context, then this one.
		ibBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) MatchColor_Activity.context).finish();
				finish();
			}
		});

		makeIndicatorOptions(myPagerAdapter.NumberOfPages);
	}

	private class MyPagerAdapter extends PagerAdapter {

		/**
		 * Seventeen pages, so the last index is 16, the bound used in setDotsPositions.
		 */
		int[] res = { R.drawable.c1, R.drawable.c2, R.drawable.c3,
				R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7,
				R.drawable.c8, R.drawable.c9, R.drawable.c10, R.drawable.c11,
				R.drawable.c12, R.drawable.c13, R.drawable.c14,
				R.drawable.c15, R.drawable.c16, R.drawable.c17, };
		int NumberOfPages = res.length;

		public int getCount() {
			return NumberOfPages;
		}

		/**
		 * The page key is the wrapping LinearLayout itself, so identity comparison matches it and
		 * destroyItem removes that same layout.
		 */
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		public Object instantiateItem(ViewGroup container, final int position) {
			final ImageView imageView = new ImageView(InspirationActivity.this);
			// API 16 and newer set the resource directly; older devices load it through Picasso.
			if (Build.VERSION.SDK_INT >= 16) {
				imageView.setImageResource(res[position]);
				imageView.setFitsSystemWindows(true);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				Picasso.with(InspirationActivity.this).load(res[position])
						.into(imageView);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			}
			ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setLayoutParams(imageParams);

			LinearLayout layout = new LinearLayout(InspirationActivity.this);
			layout.setOrientation(LinearLayout.VERTICAL);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			layout.setLayoutParams(layoutParams);
			layout.addView(imageView);

			// set layout to container
			final int page = position;
			// Each listener keeps its own page index for Global.position and sets Global.yes. It
			// finishes the screen only when there was no "header" extra.
			layout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.i("Page", "" + page);

					Global.yes = true;
					Global.position = page;
					if (str_cancel_finish == null) {
						finish();
					}

				}
			});
			container.addView(layout);
			return layout;

		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((LinearLayout) object);
		}

	}

	LinearLayout linearBottom;

	/**
	 * removeAllViews keeps a second call from duplicating dots; only dot 0 starts black, matching
	 * the pager's first page.
	 */
	private void makeIndicatorOptions(int images) {
		if (linearBottom == null) {
			linearBottom = (LinearLayout) findViewById(R.id.rlImageIndicator);
		}

		if (linearBottom != null) {
			linearBottom.removeAllViews();

			for (int i = 0; i < images; i++) {
				ImageView imageView = new ImageView(this);
				if (i != 0) {
					imageView.setImageResource(R.drawable.grey_dot);
				} else {
					imageView.setImageResource(R.drawable.black_dot);
				}

				imageView.setId(i);
				linearBottom.addView(imageView);
			}
		}
	}

	/**
	 * Greys only the two neighbours, which covers a one-step swipe: for position 3, dot 3 turns
	 * black and dots 2 and 4 turn grey. The bounds skip the missing neighbour at 0 and at 16.
	 */
	private void setDotsPositions(int position) {
		ImageView imageView = (ImageView) linearBottom.findViewById(position);

		imageView.setImageResource(R.drawable.black_dot);

		if (position > 0) {
			ImageView testimageView = (ImageView) linearBottom
					.findViewById(position - 1);
			testimageView.setImageResource(R.drawable.grey_dot);
		}

		if (position < 16) {
			ImageView testimageView = (ImageView) linearBottom
					.findViewById(position + 1);
			testimageView.setImageResource(R.drawable.grey_dot);
		}

	}

	@Override
	public void onClick(View v) {

		// Hides the hint only when Counter is 0, which is the launch in which it was built.
		switch (Counter) {
		case 0:
			sv.hide();

			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the cache through GlobalClass on teardown.
		GlobalClass.deleteCache(InspirationActivity.this);
	}

}
