/*
 * Robolectric tests that drive the colour screens through their real activities. Each test builds
 * the tab bar or a screen, clicks views or rows, then checks the next started intent and its
 * extras, the views, and the saved favourites. Helpers reach activities nested inside the tab
 * bar's activity groups by their local ids, and idle the main looper so that posted work runs.
 * Favourites are read back through CrownDatabase. The related-colour check recomputes Lab
 * distances from SpectrumActivity's table and compares them with the list the chart passes on.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldarix.crown.beans.ColorBeans;
import com.meldarix.crown.beans.FavoriteBeans;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Colour chart, colour search, colour details, favourites and colour families, each run from the
 * screen the user starts from.
 */
@RunWith(RobolectricTestRunner.class)
public class ColourTest {

    @After
    public void resetChoice() {
        // colour_type is static and outlives the activities. Without this reset, the value the
        // explorer test sets would reach later tests, whose charts expect the whole palette.
        Activity_Colour_Explorer_NEw.colour_type = -1;
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 500 ms, so work the screens post with a delay
        // up to that long has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The tab bar, settled on its Home tab. */
    private static TabBarActivity tabBar() {
        // setup() takes the activity through create, start and resume to visible, so the tab bar
        // has built its tabs before they are looked up.
        TabBarActivity tabBar = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        idle();
        return tabBar;
    }

    /** The Colour Chart inside tab 0 (Option_Spectrum). */
    private static SpectrumActivity chart(TabBarActivity tabBar) {
        // The chart sits two levels deep: the tab bar's manager holds the "Colour Chart" group,
        // and that group's own manager holds the chart under the id "MyVenues".
        ActivityGroup group = (ActivityGroup) tabBar.getLocalActivityManager().getActivity("Colour Chart");
        return (SpectrumActivity) group.getLocalActivityManager().getActivity("MyVenues");
    }

    private static Intent nextStarted() {
        // Takes the oldest started intent not yet consumed from the shadow application, or null if
        // there is none. Each call removes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<FavoriteBeans> favourites() {
        // A new database helper on each call, so the list includes rows saved since the previous
        // read.
        return new CrownDatabase(RuntimeEnvironment.getApplication()).getFavoriteColors();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the target class before building, so a wrong target fails here rather than as a
        // later cast or lookup error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void tapRow(AdapterView<?> list, int position) {
        // The row view is built by the adapter, so the click listener gets a real row, and the
        // position is passed again as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Lab distance between two palette colours, from their table values. */
    private static double lab(String name, String other) {
        // The palette's name array and RGB_LAB1 are read at the same index, so the two must stay
        // parallel. An unknown name gives index -1, and the array read then throws.
        List<String> names = Arrays.asList(GlobalClass.ColorName1);
        String[] a = SpectrumActivity.RGB_LAB1[names.indexOf(name)].split(",");
        String[] b = SpectrumActivity.RGB_LAB1[names.indexOf(other)].split(",");
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            // Only the first three values enter the sum, as a Euclidean distance. For example,
            // 50,0,0 against 53,4,0 gives sqrt(9 + 16) = 5.
            double d = Double.parseDouble(a[i]) - Double.parseDouble(b[i]);
            sum += d * d;
        }
        return Math.sqrt(sum);
    }

    /** Job 1: a Colour Explorer tile switches to the Colour Chart, which shows that group. */
    @Test
    public void explorerTileShowsItsGroupInTheChart() {
        TabBarActivity tabBar = tabBar();
        ActivityGroup home = (ActivityGroup) tabBar.getLocalActivityManager().getActivity("Home");
        // Tile 0 of the home grid starts the Colour Explorer. The tap only queues an intent, which
        // open() then checks and builds.
        tapRow((AdapterView<?>) home.getLocalActivityManager().getActivity("Home").findViewById(R.id.grid_features), 0);
        Activity_Colour_Explorer_NEw explorer = open(Activity_Colour_Explorer_NEw.class, nextStarted());
        assertEquals("T Colours", ((TextView) explorer.findViewById(R.id.btn_3)).getText().toString());
        explorer.findViewById(R.id.rl_3).performClick();
        // The tile click's effects on the tab bar are checked only after idling, so work it posted
        // has run.
        idle();

        // Choosing a group returns to tab 0 and finishes the explorer, so the existing chart is
        // reused rather than a new screen started.
        assertEquals(0, tabBar.getTabHost().getCurrentTab());
        assertTrue(explorer.isFinishing());
        SpectrumActivity chart = chart(tabBar);
        assertEquals("T Colours", chart.txt_spectrum_title.getText().toString());
        // The chart keeps only the 240 colours of the chosen group, and every kept name ends in
        // "T)".
        assertEquals(240, chart.grid_colors.getAdapter().getCount());
        for (ColorBeans cb : chart.cbList) {
            assertTrue(cb.getColorname(), cb.getColorname().endsWith("T)"));
        }
    }

    /** Job 2: the chart lists the palette; the heart saves; a tap opens the details with the 30 nearest. */
    @Test
    public void chartSavesFavouriteAndOpensDetails() {
        SpectrumActivity chart = chart(tabBar());
        // With no group chosen, the chart lists every name in ColorName1 in that order.
        assertEquals(GlobalClass.ColorName1.length, chart.grid_colors.getAdapter().getCount());
        View row = chart.grid_colors.getAdapter().getView(0, null, chart.grid_colors);
        assertEquals("Aegean Sea (1153D)", ((TextView) row.findViewById(R.id.txt_color_name)).getText().toString());
        // The hex code is the colour's 83,163,162 written as 0x53, 0xA3, 0xA2.
        assertEquals("#53A3A2", ((TextView) row.findViewById(R.id.txt_Colorcode)).getText().toString());
        row.findViewById(R.id.img_like).performClick();
        assertEquals("Aegean Sea (1153D)", favourites().get(0).getColorname());
        // The favourite stores each channel as text, so R is "83" rather than a number.
        assertEquals("83", favourites().get(0).getR());

        tapRow(chart.grid_colors, 0);
        Intent intent = nextStarted();
        assertEquals(Color_Details_Activity.class.getName(), intent.getComponent().getClassName());
        // Details get the colour as a decimal "R,G,B" string without spaces, together with the
        // name and the tapped position.
        assertEquals("83,163,162", intent.getStringExtra("clrCode"));
        assertEquals("Aegean Sea (1153D)", intent.getStringExtra("ClrName"));
        assertEquals(0, intent.getIntExtra("selected_pos", -1));
        ArrayList<ColorBeans> related = (ArrayList<ColorBeans>) intent.getSerializableExtra("related_color_list");
        // The chart passes exactly 30 related colours; which ones they are is checked by
        // relatedColoursAreTheNearestInOrder.
        assertEquals(30, related.size());
    }

    /** Nearest-colour order: a tapped colour's related colours are the 30 nearest by Lab distance, nearest first. */
    @Test
    public void relatedColoursAreTheNearestInOrder() {
        String name = "Sashay Red (AC26 262A)";
        // Built alone, outside the tab bar, the chart lists the whole palette, so the tapped
        // position equals the name's index in ColorName1.
        SpectrumActivity chart = Robolectric.buildActivity(SpectrumActivity.class).setup().get();
        tapRow(chart.grid_colors, Arrays.asList(GlobalClass.ColorName1).indexOf(name));
        ArrayList<ColorBeans> related = (ArrayList<ColorBeans>) nextStarted().getSerializableExtra("related_color_list");
        List<Double> all = new ArrayList<Double>();
        for (String other : GlobalClass.ColorName1) {
            // The tapped colour is left out, since its own distance of 0 would otherwise come
            // first.
            if (!other.equals(name)) {
                all.add(lab(name, other));
            }
        }
        Collections.sort(all);
        assertEquals(30, related.size());
        for (int i = 0; i < 30; i++) {
            // Compared by distance rather than by name, so colours tied at one distance may come
            // in either order. The 1e-9 tolerance absorbs floating-point rounding.
            assertEquals(all.get(i), lab(name, related.get(i).getColorname()), 1e-9);
        }
    }

    /** Job 3: search filters by name, keeps its results on a tap, and opens the details. */
    @Test
    public void searchFiltersAndOpensDetails() {
        TabBarActivity tabBar = tabBar();
        // The search field and its results live on the tab bar itself, not inside a tab's
        // activity.
        EditText field = (EditText) tabBar.findViewById(R.id.edtSearchColor_fav);
        ListView results = (ListView) tabBar.findViewById(R.id.searchedColorList_fav);
        View searchIcon = tabBar.findViewById(R.id.img_search_fav);
        // The icon is clicked three times and the text set, cleared and set again, so the results
        // must be the same after repeated use as after a single search.
        searchIcon.performClick();
        searchIcon.performClick();
        searchIcon.performClick();
        field.setText("blue");
        field.setText("");
        field.setText("blue");
        // Every result contains "blue" ignoring case. The count must also equal the number of
        // palette names that do, so nothing is dropped or duplicated.
        int count = results.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            assertTrue(((ColorBeans) results.getAdapter().getItem(i)).getColorname().toLowerCase().contains("blue"));
        }
        assertEquals(Arrays.stream(GlobalClass.ColorName1).filter(n -> n.toLowerCase().contains("blue")).count(), count);

        String first = ((ColorBeans) results.getAdapter().getItem(0)).getColorname();
        tapRow(results, 0);
        Intent intent = nextStarted();
        assertEquals(first, intent.getStringExtra("ClrName"));
        // Tapping leaves the filtered list unchanged. The related list holds the other results,
        // one fewer than are shown.
        assertEquals(count, results.getAdapter().getCount());
        assertEquals(count - 1, ((ArrayList<?>) intent.getSerializableExtra("related_color_list")).size());
        // Building the details from this intent shows its extras are enough to start the screen.
        open(Color_Details_Activity.class, intent);
    }

    /** Job 4: the details read the colour from each caller's key and show it. */
    @Test
    public void detailsReadEveryColourKey() {
        // Each intent gives the same colour under a different key or format: with spaces, without
        // spaces, or as hex. All of them must yield the same swatch, name and code.
        Intent[] intents = {
                new Intent().putExtra("clrCode", "83, 163, 162"),
                new Intent().putExtra("clrColorCode", "83,163,162"),
                new Intent().putExtra("Code", "#53A3A2"),
                // an inspiration page: its own colour, not the int of the screen's table
                new Intent().putExtra("clrCode", "83,163,162").putExtra("FromInterior", 0xCDC0A4)};
        for (Intent intent : intents) {
            intent.setClass(RuntimeEnvironment.getApplication(), Color_Details_Activity.class)
                    .putExtra("ClrName", "Aegean Sea (1153D)");
            Color_Details_Activity details = open(Color_Details_Activity.class, intent);
            // The swatch background must be a ColorDrawable, or the cast throws.
            assertEquals(Color.rgb(83, 163, 162), ((ColorDrawable) details.txt_details_swatch.getBackground()).getColor());
            assertEquals("Aegean Sea (1153D)", details.txt_details_name.getText().toString());
            // startsWith lets the code text carry more after the hex.
            assertTrue(details.txt_details_code.getText().toString().startsWith("#53A3A2"));
        }
    }

    /** Job 4: the related colours passed are listed; the heart saves once and refuses a duplicate. */
    @Test
    public void detailsListRelatedAndRefuseDuplicateFavourite() {
        // The two related colours are passed in directly, so the recycler must show exactly those
        // two.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Color_Details_Activity.class)
                .putExtra("clrCode", "83,163,162").putExtra("ClrName", "Aegean Sea (1153D)")
                .putExtra("related_color_list", new ArrayList<ColorBeans>(Arrays.asList(
                        new ColorBeans("Blue Shoal (1234T)", "136,159,179"), new ColorBeans("Aqua Glass (1132T)", "152,208,187"))));
        Color_Details_Activity details = open(Color_Details_Activity.class, intent);
        RecyclerView related = details.recycler_related;
        assertEquals(2, related.getAdapter().getItemCount());
        // The second click finds the colour already saved, so the database keeps a single row and
        // the latest toast is the refusal.
        details.img_details_heart.performClick();
        details.img_details_heart.performClick();
        assertEquals(1, favourites().size());
        assertEquals("This Color Is Already In List", ShadowToast.getTextOfLatestToast());
    }

    /** Job 5: favourites list name and hex, search by name, a tap opens details, the heart removes. */
    @Test
    public void favouritesSearchOpenAndRemove() {
        CrownDatabase db = new CrownDatabase(RuntimeEnvironment.getApplication());
        // Saved straight to the database before the tab bar exists, so the favourites screen must
        // load it from storage.
        db.Color_Data(new FavoriteBeans("83", "163", "162", "Aegean Sea (1153D)"));
        TabBarActivity tabBar = tabBar();
        tabBar.getTabHost().setCurrentTab(2);
        // Favourites opened from the slider and closed; a colour saved; the tab opened again
        Robolectric.buildActivity(FavoritesActivity.class).setup().pause().stop().destroy();
        db.Color_Data(new FavoriteBeans("180", "69", "63", "Sashay Red (AC26 262A)"));
        // Leaving tab 2 and returning must make the favourites screen read the database again, so
        // both saved rows appear.
        tabBar.getTabHost().setCurrentTab(1);
        tabBar.getTabHost().setCurrentTab(2);
        idle();
        // The favourites screen sits in the tab bar's manager under the id "pricelistnew".
        FavoritesActivity favs = (FavoritesActivity) tabBar.getLocalActivityManager().getActivity("pricelistnew");
        ListView list = (ListView) favs.findViewById(R.id.list_fav_colors);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 holds the colour saved first, so the later-saved colour is row 0.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Aegean Sea (1153D)", ((TextView) row.findViewById(R.id.txt_color_name)).getText().toString());
        assertEquals("#53A3A2", ((TextView) row.findViewById(R.id.txt_Colorcode)).getText().toString());

        tapRow(list, 1);
        Intent intent = nextStarted();
        // Favourites pass the colour as hex under "Code", and the related list goes under its own
        // key and holds only the other favourite.
        assertEquals("#53A3A2", intent.getStringExtra("Code"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(1, ((ArrayList<?>) intent.getSerializableExtra("related_fav_color_list")).size());
        open(Color_Details_Activity.class, intent);

        EditText search = (EditText) favs.findViewById(R.id.search_fav);
        // Matching ignores case, so "aegean" finds the capitalised name. Clearing the text
        // restores both rows.
        search.setText("aegean");
        assertEquals(1, list.getAdapter().getCount());
        search.setText("");
        assertEquals(2, list.getAdapter().getCount());
        search.setText("aegean");
        // While the list is filtered, a tap opens the colour at the filtered position, not at its
        // place in the full list.
        tapRow(list, 0);
        assertEquals("#53A3A2", nextStarted().getStringExtra("Code"));
        search.setText("sashay");
        assertEquals(1, list.getAdapter().getCount());

        // Removed while searching: the search still applies
        list.getAdapter().getView(0, null, list).findViewById(R.id.img_like).performClick();
        // Removal deletes the row from the database and reapplies the current search. The list
        // empties but stays visible.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        search.setText("");
        // With the search cleared, only the remaining favourite shows, and it is also the only
        // database row.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Aegean Sea (1153D)", favourites().get(0).getColorname());
        search.setText("sashay");
        assertEquals(0, list.getAdapter().getCount());
    }

    /** Job 6: from the chart to the families, a family lists its 30 nearest with hearts, a tap opens details. */
    @Test
    public void familiesListNearestColours() {
        chart(tabBar()).txt_colour_families.performClick();
        // The chart's families link starts the families screen, and tile 0 there opens that
        // family's details.
        Activity_ColourExplorer families = open(Activity_ColourExplorer.class, nextStarted());
        tapRow(families.gridView_Explorer, 0);
        Activity_Explorer_Details blue = open(Activity_Explorer_Details.class, nextStarted());
        ListView list = blue.gridView_Explorer_details;
        // The details list 30 colours, and cbList holds them in the order the rows show.
        assertEquals(30, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.img_heart_explorer).performClick();
        // The heart on row 0 saves the first colour of cbList.
        assertEquals(blue.cbList.get(0).getColorname(), favourites().get(0).getColorname());
        tapRow(list, 0);
        Intent intent = nextStarted();
        assertEquals(blue.cbList.get(0).getColorname(), intent.getStringExtra("ClrName"));

        // a near-black colour, darker than any paint, lists the black first
        intent = new Intent(blue, Activity_Explorer_Details.class).putExtra("color_code", Color.rgb(20, 20, 30));
        // Started straight from an intent carrying the colour as an int under "color_code", the
        // details need no family tile. A colour darker than every paint must still find its
        // nearest.
        Activity_Explorer_Details dark = Robolectric.buildActivity(Activity_Explorer_Details.class, intent).setup().get();
        assertEquals("Black Night (AC16 164A)", dark.cbList.get(0).getColorname());
    }
}
