/*
 * Robolectric tests for the colour trend, colour theory, inspiration, theory session and colour
 * emotion flows. Each test starts where a user would, taps a view, checks the target class and
 * extras of the recorded intent, and then builds the target activity from that same intent to
 * check what it shows. Screens that load their data on background tasks are waited for in two
 * ways: by polling with waitFor while the main looper idles, or by placing latch tasks on
 * AsyncTask.SERIAL_EXECUTOR. That executor runs one task at a time in the order of submission, so
 * a queued task runs only after the app's earlier work has finished.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.meldarix.crown.beans.ColourEmotionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Colour trends, colour schemes and their inspiration, theory sessions and colour emotions, each
 * run from the screen the user starts it from.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendsTest {

    /** The activity that the last tap started, as Robolectric recorded it. */
    private static Intent started(Class<?> expected) {
        // Removes the oldest recorded start and checks it by class name; the intent is returned so
        // callers can read its extras or open it.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null intent builds the activity as a plain start.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        // Runs every main-looper task already due, so work posted during setup is finished before
        // the caller reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Idles the main looper until the app's AsyncTask has delivered its result. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // The limit is read on the host's clock, which moves forward only through the 20 ms idle
        // in each round, so 10000 ms allows about 500 rounds.
        long end = SystemClock.uptimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            // A real pause gives background threads time to finish before the next check.
            Thread.sleep(20);
            // Lets a frame pass too, so views changed by the result are laid out again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapRow(AbsListView list, int position) {
        // getChildAt takes an index among the visible children, so the first visible position is
        // subtracted; for example, position 3 with first visible position 0 gives child 3. The row
        // must be on screen.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
    }

    private static Intent homeTile(int position) {
        Main_Screen home = Robolectric.buildActivity(Main_Screen.class).setup().get();
        AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.grid_features);
        // Clicks the grid cell at the given position with no view; tile 2 opens the trend list and
        // tile 3 opens colour theory.
        grid.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void colourTrendsListAndDetails() throws Exception {
        Intent i = homeTile(2);
        assertEquals(Activity_Colour_Trend_List.class.getName(), i.getComponent().getClassName());
        // Holds the app's AsyncTasks back until the screen is laid out, as a slow disk would.
        CountDownLatch disk = new CountDownLatch(1);
        // Queued before the activity is built, this blocking task makes every AsyncTask the screen
        // submits during setup wait until the latch is released.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                disk.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        final Activity_Colour_Trend_List list = open(Activity_Colour_Trend_List.class, i);
        // Releases the held tasks only after open() has laid out the screen.
        disk.countDown();
        final AbsListView rows = (AbsListView) list.findViewById(R.id.color_trend_list);
        final RecyclerView grid = (RecyclerView) list.findViewById(R.id.recycleview_trends);
        // Read but not yet delivered: the rows the ListView knows still match its adapter.
        CountDownLatch read = new CountDownLatch(1);
        // This task is queued behind the app's tasks, so its count-down means their background
        // work is done; their results are not delivered yet because the main looper has not idled.
        AsyncTask.SERIAL_EXECUTOR.execute(read::countDown);
        assertTrue(read.await(10, TimeUnit.SECONDS));
        // Before any result is delivered, the ListView's count must still equal its adapter's
        // count.
        assertEquals(rows.getCount(), rows.getAdapter().getCount());
        // Both views show the 7 trends once loaded; the ListView is laid out only if notified.
        waitFor(() -> rows.getChildCount() > 0 && grid.getChildCount() > 0);
        assertEquals(7, rows.getCount());
        assertEquals(7, grid.getAdapter().getItemCount());
        // The first visible row shows the first trend's title.
        assertEquals("Yellow to Gold", ((TextView) rows.getChildAt(0).findViewById(R.id.content_wallet)).getText().toString());

        tapRow(rows, 3);
        Intent d = started(Activity_Colour_Trend_Details.class);
        // The tapped position is passed as a string extra.
        assertEquals("3", d.getStringExtra("position"));
        Activity_Colour_Trend_Details details = open(Activity_Colour_Trend_Details.class, d);
        assertEquals("Black is Back", text(details, R.id.header));
        assertTrue(text(details, R.id.content).startsWith("Black and near-black"));
        AbsListView swatches = (AbsListView) details.findViewById(R.id.grid_trends_colours);
        assertEquals(3, swatches.getCount());
        tapRow(swatches, 0);
        Intent c = started(Color_Details_Activity.class);
        // The swatch's colour code arrives as a comma-separated string under clrColorCode, and its
        // name under ClrName.
        assertEquals("55,70,65", c.getStringExtra("clrColorCode"));
        assertEquals("Flint Black", c.getStringExtra("ClrName"));

        // The details image on the list screen opens the trends screen.
        list.findViewById(R.id.img_colour_trend_details).performClick();
        started(Activity_Colour_Trends.class);
    }

    @Test
    public void colourSchemesDetailsTipsTrendingAndInspiration() throws Exception {
        Intent i = homeTile(3);
        assertEquals(Activity_ColourTheory.class.getName(), i.getComponent().getClassName());
        Activity_ColourTheory theory = open(Activity_ColourTheory.class, i);
        theory.findViewById(R.id.rel_interior).performClick();
        Intent d = started(Activity_Theory_Details.class);
        // The interior tile passes type "interior", which chooses the content of the details
        // screen.
        assertEquals("interior", d.getStringExtra("type"));

        Activity_Theory_Details details = open(Activity_Theory_Details.class, d);
        assertEquals("COLOUR INTERIOR SCHEMES", text(details, R.id.txt_head));
        TextView more = (TextView) details.findViewById(R.id.txt_theory_details);
        String full = details.getString(R.string.interior_details);
        // The long text is cut to at most 9 lines and ends with a View More link.
        assertTrue(more.getText().toString().endsWith("... View More"));
        assertTrue(more.getLineCount() <= 9);
        ClickableSpan[] link = ((Spanned) more.getText()).getSpans(0, more.length(), ClickableSpan.class);
        // Assumes at least one clickable span; clicking the first one replaces the text with the
        // full string resource.
        link[0].onClick(more);
        assertEquals(full, more.getText().toString());

        ViewPager tips = (ViewPager) details.findViewById(R.id.view_pager_theory_tips);
        assertEquals(3, tips.getAdapter().getCount());
        // The interior variant shows three tips and hides the exterior tips pager.
        assertEquals(View.GONE, details.findViewById(R.id.view_pager_exterior_tips).getVisibility());

        details.findViewById(R.id.img_trending).performClick();
        Intent t = started(Activity_Emotion_Result.class);
        Activity_Emotion_Result trending = open(Activity_Emotion_Result.class, t);
        assertEquals("TRENDING COLOURS", text(trending, R.id.price_calc));
        // The trending image opens the emotion result screen with a TRENDING COLOURS header and 9
        // colours.
        assertEquals(9, ((AbsListView) trending.findViewById(R.id.grid_emotion_result)).getCount());

        // The same view id opens interior inspiration here and exterior inspiration on the
        // exterior variant below.
        details.findViewById(R.id.img_interior_inspiration).performClick();
        started(Activity_Interior_Inspiration.class);

        theory.findViewById(R.id.rel_exterior).performClick();
        Activity_Theory_Details exterior = open(Activity_Theory_Details.class, started(Activity_Theory_Details.class));
        assertEquals("COLOUR EXTERIOR SCHEMES", text(exterior, R.id.txt_head));
        TextView moreExterior = (TextView) exterior.findViewById(R.id.txt_theory_details);
        assertTrue(moreExterior.getText().toString().endsWith("... View More"));
        assertTrue(moreExterior.getLineCount() <= 9);
        assertEquals(3, ((ViewPager) exterior.findViewById(R.id.view_pager_exterior_tips)).getAdapter().getCount());
        exterior.findViewById(R.id.img_interior_inspiration).performClick();
        started(Activity_Exterior_Inspiration.class);
    }

    @Test
    public void inspirationPagesShowTheirColours() throws Exception {
        // Both inspiration screens are opened with no intent and wait until their pager has built
        // a page.
        final Activity_Interior_Inspiration in = open(Activity_Interior_Inspiration.class, null);
        final ViewPager pager = (ViewPager) in.findViewById(R.id.view_interior_inspiration);
        waitFor(() -> pager.getChildCount() > 0);
        assertEquals(12, pager.getAdapter().getCount());
        // The label shows the colour name with a trailing asterisk, while the extra sent to the
        // details screen omits it.
        assertEquals("Lavender Print (7184T)*", text(in, R.id.txt_colour_inspiration));
        // Changing the page updates the label synchronously, with no idle needed.
        pager.setCurrentItem(2);
        assertEquals("Medford Green (3132T)*", text(in, R.id.txt_colour_inspiration));
        in.findViewById(R.id.lin_see_related_colour).performClick();
        Intent c = started(Color_Details_Activity.class);
        assertEquals("154,182,167", c.getStringExtra("clrCode"));
        assertEquals("Medford Green (3132T)", c.getStringExtra("ClrName"));

        final Activity_Exterior_Inspiration ex = open(Activity_Exterior_Inspiration.class, null);
        final ViewPager pager2 = (ViewPager) ex.findViewById(R.id.view_exterior_inspiration);
        waitFor(() -> pager2.getChildCount() > 0);
        assertEquals(12, pager2.getAdapter().getCount());
        assertEquals("Aqua Glass (1132T)*", text(ex, R.id.txt_colourname_one));
        // Jumps to the page without the slide, which the host does not animate.
        pager2.setCurrentItem(1, false);
        // Each exterior page shows three colour names, one per label.
        assertEquals("Basket Beige (4061P)*", text(ex, R.id.txt_colourname_one));
        assertEquals("Creamy White (OW31 1P)*", text(ex, R.id.txt_colourname_two));
        assertEquals("Blue Award (7223D)*", text(ex, R.id.txt_colourname_three));
        // The third label's link sends that colour's code under clrCode and its name without the
        // asterisk.
        ex.findViewById(R.id.label_related_colour_three).performClick();
        Intent c3 = started(Color_Details_Activity.class);
        assertEquals("96,120,177", c3.getStringExtra("clrCode"));
        assertEquals("Blue Award (7223D)", c3.getStringExtra("ClrName"));
    }

    @Test
    public void theorySessionsOpenFromTheSliderAndLoadTheirPage() {
        TabBarActivity tabs = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the starts recorded while the tab bar was being set up, so started() sees only the
        // tap's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tabs.findViewById(R.id.lin_colour_theory).performClick();
        ActivityTheoryNew topics = open(ActivityTheoryNew.class, started(ActivityTheoryNew.class));

        // The first topic opens a session list of 6 entries.
        tapRow((AbsListView) topics.findViewById(R.id.lst_pic), 0);
        Intent s = started(CrownTheoryList.class);
        CrownTheoryList sessions = open(CrownTheoryList.class, s);
        assertEquals("Painting-101", text(sessions, R.id.txt_head));
        AbsListView list = (AbsListView) sessions.findViewById(R.id.lst_pic_link);
        assertEquals(6, list.getCount());

        // Tapping row 2 opens the web screen titled Session 3 and loads that session's page into
        // its WebView.
        tapRow(list, 2);
        CrownWebView web = open(CrownWebView.class, started(CrownWebView.class));
        assertEquals("Session 3", text(web, R.id.pricelist_title));
        assertEquals("https://www.brand.example/surface-preparation/",
                shadowOf((WebView) web.findViewById(R.id.wv_section)).getLastLoadedUrl());
    }

    @Test
    public void colourEmotionsShowTheChosenPair() throws Exception {
        Activity_Colour_Shui shui = open(Activity_Colour_Shui.class, null);
        shui.findViewById(R.id.txt_colour_emotions).performClick();
        Activity_Colour_Emotions emotions = open(Activity_Colour_Emotions.class, started(Activity_Colour_Emotions.class));
        // A colour is chosen first, then an emotion; submitting passes both choices as string
        // extras.
        emotions.findViewById(R.id.txt_blue).performClick();
        emotions.findViewById(R.id.txt_excited).performClick();
        emotions.findViewById(R.id.txt_submit).performClick();
        Intent r = started(Activity_Emotion_Result.class);
        assertEquals("Excited", r.getStringExtra("emotion"));
        assertEquals("Blue", r.getStringExtra("colour"));

        final Activity_Emotion_Result result = open(Activity_Emotion_Result.class, r);
        final AbsListView grid = (AbsListView) result.findViewById(R.id.grid_emotion_result);
        // Waits for the background load to fill the grid, which then holds 3 colour beans.
        waitFor(() -> grid.getCount() > 0);
        assertEquals("COLOUR EMOTIONS", text(result, R.id.price_calc));
        assertEquals(3, grid.getCount());
        assertEquals("True Blue (7243D)", ((ColourEmotionBean) grid.getItemAtPosition(0)).name);
    }
}
