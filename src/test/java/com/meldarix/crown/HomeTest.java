/*
 * Robolectric tests of the home tab's feature grid, the latest-videos lists on the home and
 * contact screens, and the contact screen's buttons. Before the class, the video API server is
 * started and its base address is set as the youtube.api.base system property. The requests run on
 * Volley's threads, so a helper sleeps and idles the main looper until rows arrive. Grid tiles are
 * tapped through the adapter's own views and the next started intent is checked. A login session
 * created partway through then unlocks the tiles a guest is refused.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.adapter.YoutubeRecyclerAdapter;
import com.meldarix.crown.beans.YouTubeBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import youtube.YouTubeDataApi;

/**
 * Home (tab 1: Option_Home hosting Main_Screen), the latest videos on Home and on Contact us
 * (served by the YouTube Data API stand-in), and Contact us.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@BeforeClass
	public static void startYouTubeStandIn() throws Exception {
		System.setProperty("youtube.api.base", YouTubeDataApi.start());
	}

	private static Main_Screen home() {
		Option_Home tab = Robolectric.buildActivity(Option_Home.class).setup().get();
		// Option_Home hosts the home screen in its activity manager under the id "Home".
		return (Main_Screen) tab.getLocalActivityManager().getActivity("Home");
	}

	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Taps the grid's tile at the position and returns the screen it opened, or null. */
	private static Intent tap(GridView grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		// Null when the tap started nothing, as for the tiles a guest may not use.
		return next();
	}

	/** Idles the main looper until the video list has rows (the request runs on Volley's threads). */
	private static RecyclerView videos(Activity a) throws InterruptedException {
		RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerview);
		// Up to 200 rounds of 50 ms, about 10 s in all. It returns even if the list is still
		// empty, leaving the caller's asserts to fail.
		for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	private static List<String> ids(List<YouTubeBean> beans) {
		List<String> ids = new ArrayList<>();
		for (YouTubeBean b : beans) {
			ids.add(b.getVideoid());
		}
		return ids;
	}

	@Test
	public void gridTilesOpenTheirScreensAndTheLoginTilesAskAGuestToLogIn() {
		Main_Screen home = home();
		assertNotNull(((ImageView) home.findViewById(R.id.img_banner)).getDrawable());
		GridView grid = (GridView) home.findViewById(R.id.grid_features);
		assertEquals(9, grid.getAdapter().getCount());
		assertEquals("Contact Us", ((TextView) grid.getAdapter().getView(8, null, grid)
				.findViewById(R.id.txt_feature_title)).getText().toString());

		Class<?>[] screens = { Activity_Colour_Explorer_NEw.class, MatchColourActivityNew.class,
				Activity_Colour_Trend_List.class, Activity_ColourTheory.class, null, Map.class, null,
				ActivityPriceList.class, ContactusActivity.class };
		for (int p = 0; p < 9; p++) {
			Intent i = tap(grid, p);
			// Null entries mark tiles 4 and 6, which for a guest start nothing and show the login
			// toast instead.
			if (screens[p] == null) {
				assertNull(i);
				assertEquals("Please login to use this feature.", ShadowToast.getTextOfLatestToast());
			} else {
				assertEquals(screens[p].getName(), i.getComponent().getClassName());
			}
		}

		new AppUtils(home).createLoginSession("17", "ann@example.com", "", "ann");
		// Once a login session is stored, the same two tiles open their screens.
		assertEquals(ActivityPriceCalculator.class.getName(), tap(grid, 4).getComponent().getClassName());
		assertEquals(Activity_Colour_Other.class.getName(), tap(grid, 6).getComponent().getClassName());
	}

	@Test
	public void latestVideosShowTheChannelsNewestAndATapPlaysOne() throws Exception {
		Main_Screen home = home();
		RecyclerView list = videos(home);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(List.of("Tq8LwZ3nB1e", "Rb6fN2kUe7w", "Hk2mR7vQp4s", "Mv5cX0jYt9a"), ids(home.videoList));
		assertTrue(home.videoList.get(0).getThumbnails_url().endsWith("/vi/Tq8LwZ3nB1e.png"));

		// Measuring and laying out the list gives the recycler a size, so it creates and binds the
		// first view holder.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 400);
		ImageView thumbnail = (ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail);
		// The thumbnail loads asynchronously. idleFor advances the main looper's clock so the
		// posted image result runs.
		for (int i = 0; i < 200 && thumbnail.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertNotNull(thumbnail.getDrawable());
		thumbnail.performClick();
		Intent play = next();
		assertEquals(YoutubeActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("Tq8LwZ3nB1e", play.getStringExtra("video_id"));
		YoutubeActivity player = Robolectric.buildActivity(YoutubeActivity.class, play).setup().get();
		// The player loads the video's embed page into its web view.
		assertEquals("https://www.youtube.com/embed/Tq8LwZ3nB1e",
				shadowOf((WebView) player.findViewById(R.id.wv_video)).getLastLoadedUrl());

		ContactusActivity contact = Robolectric.buildActivity(ContactusActivity.class).setup().get();
		videos(contact);
		// The contact screen fetches its own list, which has different videos from the home
		// screen's.
		assertEquals(List.of("Yw4eJ6tLo2n", "Ck1pA8sDg3h"), ids(contact.videoList));

		// emptied while shown, as a reload starts: no old row stays and a scroll binds none
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 400);
		((YoutubeRecyclerAdapter) list.getAdapter()).clear();
		list.scrollBy(1080, 0);
		// After clear(), even a scroll lays out no children, so no old row stays bound to a
		// position the adapter no longer has.
		assertEquals(0, list.getChildCount());
	}

	@Test
	public void contactUsButtonsFireTheirIntentsAndBackCloses() {
		GridView grid = (GridView) home().findViewById(R.id.grid_features);
		ContactusActivity contact = Robolectric.buildActivity(ContactusActivity.class, tap(grid, 8))
				.setup().get();
		int[] buttons = { R.id.btn_call, R.id.btn_email, R.id.btn_fb, R.id.btn_insta,
				R.id.btn_linkedin, R.id.btn_youtube, R.id.txt_privacypolicy };
		// Buttons and expected data pair up by index. Only the call button uses ACTION_DIAL; all
		// the others use ACTION_VIEW.
		String[] uris = { "tel:0700000000", "mailto:info@brand.example",
				"https://www.facebook.com/ExampleBrandPage/",
				"https://www.instagram.com/examplebrandpage/",
				"https://www.linkedin.com/company/example-brand-ltd/",
				"https://www.youtube.com/channel/YOUR_CHANNEL_ID",
				"https://www.brand.example/app/privacy.html" };
		for (int b = 0; b < buttons.length; b++) {
			contact.findViewById(buttons[b]).performClick();
			Intent i = next();
			assertEquals(b == 0 ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, i.getAction());
			assertEquals(uris[b], i.getDataString());
		}
		contact.findViewById(R.id.img_details_back).performClick();
		// The back image finishes the screen.
		assertTrue(contact.isFinishing());
	}
}
