/*
 * Checks the Colour Others screens that the tab bar's slider reaches: the login gate, the Shui and
 * Vastu guides with their tip pagers, lists and card pagers, and the horoscope flow through to a
 * colour's details. The screens load their content on AsyncTask threads, so the tests poll with
 * waitFor, which alternates real sleeps with idling the main looper, while idle() only advances
 * the simulated clock by 500 ms. page() and row() build pages and rows directly from the adapters,
 * and text() reads their fields. next() reads starts from the application shadow; tabBar() clears
 * it first, so only the starts a test triggers are seen. Global.tabHost is static state that the
 * tab checks read.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.beans.ColourHoroscopeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Colour Others: the Shui and Vastu guides and My Colour horoscope, each from where the user
 * starts it (the slider of the tab bar).
 */
@RunWith(RobolectricTestRunner.class)
public class OthersTest {

    private static void idle() {
        // idleFor advances the simulated clock by 500 ms and runs every main-looper task due in
        // that span, delayed posts included. It does not wait for background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main looper until the screen's AsyncTask has delivered its result. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // The deadline is taken from SystemClock, the same clock the loop checks against.
        long end = SystemClock.uptimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            // The real sleep gives background threads time to finish, and the idle then runs the
            // results they posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent next() {
        // Returns null when no activity start is pending, which the login checks rely on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The class is checked first, so a wrong start fails here rather than as a cast or setup
        // error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static TabBarActivity tabBar() {
        TabBarActivity tabBar = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        idle();
        // Starts made while the tab bar sets itself up are dropped, so next() later returns only
        // what a test's click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return tabBar;
    }

    /** Taps the slider item and returns the first child of the tab it switched to. */
    private static Activity tab(TabBarActivity tabBar, int item, String tab, String child) {
        tabBar.findViewById(item).performClick();
        idle();
        // The slider switches the host's tab. Each tab's content is an ActivityGroup found by the
        // tab tag, and its first child is found by the child id.
        ActivityGroup group = (ActivityGroup) tabBar.getLocalActivityManager().getActivity(tab);
        // Global.tabHost is a static shared with the app, read here to confirm which tab is
        // current.
        assertEquals(tab, Global.tabHost.getCurrentTabTag());
        return group.getLocalActivityManager().getActivity(child);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The page view the pager's adapter builds at the position. */
    private static View page(ViewPager pager, int position) {
        // instantiateItem asks the adapter to build the page for the position, so pages off screen
        // can be read without scrolling.
        return (View) pager.getAdapter().instantiateItem(pager, position);
    }

    private static View row(AbsListView list, int position) {
        Adapter adapter = list.getAdapter();
        // A null convertView makes the adapter inflate a fresh row for the position, independent
        // of what the list has laid out.
        return adapter.getView(position, null, list);
    }

    /** Job 1: the slider's Colour Others asks a guest to log in; its boards open Shui and Vastu. */
    @Test
    public void colourOthersBoardsOpenShuiAndVastu() {
        TabBarActivity tabBar = tabBar();
        tabBar.findViewById(R.id.lin_colour_other).performClick();
        // A guest's click starts nothing and only shows the toast.
        assertNull(next());
        assertEquals("Please login to use this feature.", ShadowToast.getTextOfLatestToast());

        // Logging in through AppUtils stores a session, after which the same click starts
        // Activity_Colour_Other.
        new AppUtils(tabBar).createLoginSession("17", "ann@example.com", "", "ann");
        tabBar.findViewById(R.id.lin_colour_other).performClick();
        Activity_Colour_Other other = open(Activity_Colour_Other.class, next());
        assertEquals("Colour Others", text(other.getWindow().getDecorView(), R.id.txt_head));
        other.findViewById(R.id.rel_interior).performClick();
        // Each board starts its guide: interior gives Shui and exterior gives Vastu.
        assertEquals(Activity_Colour_Shui.class.getName(), next().getComponent().getClassName());
        other.findViewById(R.id.rel_exterior).performClick();
        assertEquals(Activity_Colour_Vastu.class.getName(), next().getComponent().getClassName());
    }

    /** Job 2: Colour Shui's tips, all tips, benefits, meanings and know your colours. */
    @Test
    public void colourShuiTipsAndGuides() throws Exception {
        final Activity_Colour_Shui shui = (Activity_Colour_Shui) tab(tabBar(), R.id.lin_colour_shui,
                "ColourShui", "ColourShui");
        final ViewPager tips = (ViewPager) shui.findViewById(R.id.view_pager_shui);
        // The tips come from a background load, so the pager's count is polled until all three
        // pages are in.
        waitFor(() -> tips.getAdapter().getCount() == 3);
        // The pager opens on the middle of the three tips, item 1.
        assertEquals(1, tips.getCurrentItem());
        assertEquals("Tip 1", text(page(tips, 0), R.id.title));
        assertTrue(text(page(tips, 2), R.id.bank_txt).startsWith("Calm blues"));

        shui.findViewById(R.id.txt_readmore).performClick();
        // Read more starts a screen with every tip in its own pager. Its count is already 3 when
        // open returns, with no polling needed.
        ActivityReadAll all = open(ActivityReadAll.class, next());
        ViewPager allTips = (ViewPager) all.findViewById(R.id.view_all);
        assertEquals(3, allTips.getAdapter().getCount());
        assertEquals("Tip 3", text(page(allTips, 2), R.id.title));

        shui.findViewById(R.id.img_colour_benifit).performClick();
        Activity_Colour_Benifit benefit = open(Activity_Colour_Benifit.class, next());
        final ViewPager benefits = (ViewPager) benefit.findViewById(R.id.view_all_benifit);
        // The benefits pager has no adapter until its load is delivered, so the adapter itself is
        // awaited.
        waitFor(() -> benefits.getAdapter() != null);
        assertEquals(7, benefits.getAdapter().getCount());
        View fire = page(benefits, 1);
        assertEquals("Fire", text(fire, R.id.txt_title_benifit));
        assertEquals("RED, ORANGE, PURPLE, PINK", text(fire, R.id.txt_example_benifit));
        // Page 0 leaves the element text empty, while page 1 carries Fire and its example colours.
        assertEquals("", text(page(benefits, 0), R.id.txt_element_benifit));

        shui.findViewById(R.id.img_colour_meaning).performClick();
        Activity_Colour_Meaning meaning = open(Activity_Colour_Meaning.class, next());
        final AbsListView meanings = (AbsListView) meaning.findViewById(R.id.list_benifits);
        // The meanings fill a list that is polled by its count; the last of the twelve rows, index
        // 11, is Brown.
        waitFor(() -> meanings.getCount() > 0);
        assertEquals(12, meanings.getCount());
        assertEquals("Brown", text(row(meanings, 11), R.id.txt_bcolour_name));

        shui.findViewById(R.id.img_know_your_colours).performClick();
        Activity_KnowYourColour kyc = open(Activity_KnowYourColour.class, next());
        final ViewPager cards = (ViewPager) kyc.findViewById(R.id.view_all_kyc);
        waitFor(() -> cards.getAdapter() != null);
        // Twelve colour cards; card 1 is Yellow.
        assertEquals(12, cards.getAdapter().getCount());
        assertEquals("Yellow", text(page(cards, 1), R.id.txt_title_benifit));
    }

    /** Job 3: Colour Vastu's tips, all tips, directions and planets, meanings, colours for home. */
    @Test
    public void colourVastuTipsAndGuides() throws Exception {
        final Activity_Colour_Vastu vastu = (Activity_Colour_Vastu) tab(tabBar(), R.id.lin_colour_vastu,
                "ColourVastu", "ColourVastu");
        final ViewPager tips = (ViewPager) vastu.findViewById(R.id.view_pager_vastu);
        waitFor(() -> tips.getAdapter().getCount() == 3);
        // The Vastu tips are polled the same way as the Shui ones, and the first tip mentions
        // north-east.
        assertTrue(text(page(tips, 0), R.id.bank_txt).contains("north-east"));

        vastu.findViewById(R.id.txt_readmore_vastu).performClick();
        Activity_ReadAll_Vastu all = open(Activity_ReadAll_Vastu.class, next());
        // text() takes a view, so the activity's decor view is passed to search the whole window.
        assertEquals("VASTU TIPS", text(all.getWindow().getDecorView(), R.id.txt_head));
        ViewPager allTips = (ViewPager) all.findViewById(R.id.view_all);
        assertEquals(3, allTips.getAdapter().getCount());
        assertEquals("Tip 2", text(page(allTips, 1), R.id.title));

        vastu.findViewById(R.id.img_direction_planets).performClick();
        Activity_Colour_Direction_Planet planets = open(Activity_Colour_Direction_Planet.class, next());
        final AbsListView rows = (AbsListView) planets.findViewById(R.id.list_benifits);
        waitFor(() -> rows.getAdapter() != null);
        // Eight rows, each pairing a colour with a direction and a planet; row 3 is Red,
        // South-East, Mars.
        assertEquals(8, rows.getCount());
        View red = row(rows, 3);
        assertEquals("Red", text(red, R.id.text_colour));
        assertEquals("South-East", text(red, R.id.txt_direction));
        assertEquals("Mars", text(red, R.id.txt_planet));

        vastu.findViewById(R.id.img_colour_meaning_vastu).performClick();
        Activity_Vastu_ColourMeaning meaning = open(Activity_Vastu_ColourMeaning.class, next());
        final ViewPager meanings = (ViewPager) meaning.findViewById(R.id.view_all_kyc);
        waitFor(() -> meanings.getAdapter() != null);
        // Nine meaning pages; page 3 is Green.
        assertEquals(9, meanings.getAdapter().getCount());
        assertEquals("Green", text(page(meanings, 3), R.id.title));

        vastu.findViewById(R.id.img_colour_benifit_vastu).performClick();
        // The asset is read only after the screen is laid out, as from a slow disk.
        CountDownLatch disk = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so this blocking task holds back
        // any task queued after it, such as a load the screen starts with AsyncTask.execute() when
        // it opens.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                disk.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // The screen opens and lays itself out while its load still waits behind the blocking
        // task.
        Activity_Vastu_Colour_Home home = open(Activity_Vastu_Colour_Home.class, next());
        final AbsListView areas = (AbsListView) home.findViewById(R.id.list_benifits);
        // Releasing the latch lets the queued tasks run in order.
        disk.countDown();
        // Read but not yet delivered: the rows the ListView knows still match its adapter.
        CountDownLatch read = new CountDownLatch(1);
        // This task runs only after every task queued before it on the serial executor, so when it
        // counts down, the screen's background read has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(read::countDown);
        assertTrue(read.await(10, TimeUnit.SECONDS));
        // The main looper has not been idled since, so the ListView's count must still equal its
        // adapter's; the check fails if the background read changed the adapter's data directly.
        assertEquals(areas.getCount(), areas.getAdapter().getCount());
        waitFor(() -> areas.getCount() > 0);
        // Twelve rooms once the result is delivered; row 2 is Kitchen.
        assertEquals(12, areas.getCount());
        assertEquals("Kitchen", text(row(areas, 2), R.id.txt_bcolour_name));
    }

    /** Job 4: My Colour shows the chosen sign's prediction and lucky colours. */
    @Test
    public void myColourHoroscopeShowsTheSignsLuckyColours() throws Exception {
        TabBarActivity tabBar = tabBar();
        tabBar.findViewById(R.id.lin_colour_horoscope).performClick();
        idle();
        // A guest tapping My Colour gets the login toast and stays on tab index 1.
        assertEquals("Please login to use this feature.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Global.tabHost.getCurrentTab());

        new AppUtils(tabBar).createLoginSession("17", "ann@example.com", "", "ann");
        // After login, the same item switches to the My Colour tab, whose group and first child
        // both use the id "My Colour".
        final Activity_Colour_HoroScope horoscope = (Activity_Colour_HoroScope) tab(tabBar,
                R.id.lin_colour_horoscope, "My Colour", "My Colour");
        horoscope.findViewById(R.id.show_colour_btn).performClick();
        // Show with no sign chosen starts nothing and asks for a sun sign.
        assertNull(next());
        assertEquals("Please Select Your Sun Sign", ShadowToast.getTextOfLatestToast());

        horoscope.findViewById(R.id.bank_name_textview).performClick();
        // The label is clicked first, and then the spinner's selection is set directly to position
        // 4.
        Spinner signs = (Spinner) horoscope.findViewById(R.id.horoscope_spinner);
        idle();
        signs.setSelection(4);
        // list_sub_horoscope is the screen's own list, filled by a background load for the
        // selected sign; the test keeps the reference and polls it.
        final ArrayList<ColourHoroscopeBean> list = horoscope.list_sub_horoscope;
        // Position 4 loads three lucky colours, the first of them All Gold.
        waitFor(() -> list.size() == 3 && "All Gold (AC25 252A)".equals(list.get(0).getcName()));
        horoscope.findViewById(R.id.show_colour_btn).performClick();
        Intent shown = next();
        // The chosen sign travels in a Bundle under the "BUNDLE" extra, keyed "sign_name".
        Bundle args = shown.getBundleExtra("BUNDLE");
        assertEquals("Leo", args.getString("sign_name"));

        Activity_Colour_Horoscope_Details details = open(Activity_Colour_Horoscope_Details.class, shown);
        View screen = details.getWindow().getDecorView();
        assertEquals("Leo", text(screen, R.id.txt_horoscope_title));
        assertEquals("Lucky colours for Leo", text(screen, R.id.txt_horoscope_tips));
        assertTrue(text(screen, R.id.txt_horoscope_details).startsWith("Your light shines"));
        AbsListView grid = (AbsListView) details.findViewById(R.id.grid_horoscope_colours);
        // The details grid holds the three lucky colours. Tapping item 1 opens that colour's
        // details, with the colour as "r,g,b" text under clrColorCode.
        assertEquals(3, grid.getCount());
        row(grid, 1).performClick();
        Intent colour = next();
        assertEquals(Color_Details_Activity.class.getName(), colour.getComponent().getClassName());
        assertEquals("229,154,79", colour.getStringExtra("clrColorCode"));
        assertEquals("Orange Bedder (7073D)", colour.getStringExtra("ClrName"));
    }
}
