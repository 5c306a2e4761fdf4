/*
 * Robolectric tests for the app's entry screens: the splash, login, the tab bar host with its
 * slide-out menu, and the profile screen. Each test builds activities with Robolectric, taps
 * views, and then checks the intents that the shadow application recorded and the texts the views
 * show. Login state is written with AppUtils.createLoginSession and read back through
 * getUserProfile, so tests that need a signed-in user create the session before building any
 * screen. Each getNextStartedActivity call removes the oldest recorded start, so the order of taps
 * and reads must match.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldarix.crown.AppData.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Robolectric's application for the current test; its shadow records the activities that were
     * started and the permissions that were granted.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        // Runs the tasks posted to the main looper that fall due within the given span; delayed
        // posts made during setup do not run without this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Expects an explicit intent, so tests can compare the result with class literals; an
            // unknown class becomes an assertion failure instead of a checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Splash, the permission prompt (where one is left) answered Allow, then login or the tab bar. */
    private Class<?> startAndAllow() {
        // setup() drives create, start and resume, as a launch would.
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time let the splash's timed work run before the permission request
        // is read.
        idle(2000);
        // Null when the splash requested no permission, in which case the result callback is
        // skipped.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int array holds only zeros, and zero is PackageManager.PERMISSION_GRANTED, so
            // every permission is reported as allowed; the shadow grant above keeps later
            // permission checks consistent with that.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        // The splash must close itself after routing.
        assertTrue(splash.isFinishing());
        // The first start recorded after the splash is the routing target.
        return classOf(shadowOf(app).getNextStartedActivity());
    }

    private TabBarActivity tabBar(Intent intent) {
        TabBarActivity tabs = Robolectric.buildActivity(TabBarActivity.class, intent).setup().get();
        // Lets work posted during setup run before callers read views or the current tab.
        idle(200);
        return tabs;
    }

    private static String text(Activity activity, int id) {
        // Fails with a ClassCastException if the id does not name a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startOpensLoginWithoutSessionAndTabBarWithOne() {
        // With no session stored the splash routes to login; after createLoginSession the same
        // flow must reach the tab bar instead.
        assertEquals(Activity_login.class, startAndAllow());
        new AppUtils(app).createLoginSession("ann@example.com", "ann@example.com", "", "Ann Lee");
        assertEquals(TabBarActivity.class, startAndAllow());
    }

    @Test
    public void loginStoresSessionAndOpensHome() {
        Activity login = Robolectric.buildActivity(Activity_login.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_name)).setText("Ann Lee");
        login.findViewById(R.id.btn_login).performClick();
        // A name without an email shows a toast and starts nothing.
        assertEquals("Please enter your name and email.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.edt_login_email)).setText("ann@example.com");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(login.isFinishing());
        assertEquals(TabBarActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
        // The stored profile's user_id is the email that was typed.
        assertEquals("ann@example.com", new AppUtils(app).getUserProfile().user_id);

        TabBarActivity tabs = tabBar(new Intent(app, TabBarActivity.class));
        // A freshly built tab bar opens on tab index 1, whose header is HOME.
        assertEquals(1, tabs.getTabHost().getCurrentTab());
        assertEquals("HOME", text(tabs, R.id.txt_header_tab));
        // The greeting uses only the first word of the stored name.
        assertEquals("Welcome Ann", text(tabs, R.id.txt_user_name));
        assertEquals("Ann Lee", text(tabs, R.id.txt_username_fav));
        assertEquals("My Profile", text(tabs, R.id.txt_setup_profile_fav));
    }

    @Test
    public void skipOpensTabBarAsGuest() {
        Activity login = Robolectric.buildActivity(Activity_login.class).setup().get();
        // Skip opens the tab bar without creating a session, so the menu shows the guest label.
        login.findViewById(R.id.txt_skip).performClick();
        assertEquals(TabBarActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
        TabBarActivity tabs = tabBar(new Intent(app, TabBarActivity.class));
        assertEquals("Guest", text(tabs, R.id.txt_username_fav));
        tabs.findViewById(R.id.lin_colour_horoscope).performClick();
        // A login-only feature shows a toast for a guest and leaves the current tab at 1.
        assertEquals("Please login to use this feature.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, tabs.getTabHost().getCurrentTab());
    }

    @Test
    public void tabsSetHeaderAndSliderOpensScreens() {
        new AppUtils(app).createLoginSession("ann@example.com", "ann@example.com", "", "Ann Lee");
        TabBarActivity tabs = tabBar(new Intent(app, TabBarActivity.class));
        // Expected header for each tab index from 0 to 5; the header for index 2 comes from a
        // string resource.
        String[] headers = {"COLOUR EXPLORER", "HOME", app.getString(R.string.favorites_title),
                "COLOUR SHUI", "COLOUR VASTU", "MY COLOUR"};
        for (int tab = 0; tab < headers.length; tab++) {
            tabs.getTabHost().setCurrentTab(tab);
            // Lets the tab-change work update the header before it is read.
            idle(100);
            assertEquals(headers[tab], text(tabs, R.id.txt_header_tab));
            assertTrue(tabs.getTabHost().getCurrentView() != null);
        }

        View slider = tabs.findViewById(R.id.relative_slider_fav);
        // The menu icon shows the slider once 300 ms have passed, and the shade hides it again
        // immediately.
        tabs.findViewById(R.id.img_menu_fav).performClick();
        idle(300);
        assertEquals(View.VISIBLE, slider.getVisibility());
        tabs.findViewById(R.id.rel_shader_fav).performClick();
        assertEquals(View.GONE, slider.getVisibility());

        // items and screens are parallel arrays: tapping items[i] must start screens[i], and each
        // start is popped right after its tap.
        int[] items = {R.id.lin_favourite, R.id.lin_explorer, R.id.lin_colour_trends,
                R.id.linear_distributors, R.id.lin_colour_other};
        Class<?>[] screens = {FavoritesActivity.class, ContactusActivity.class, ActivityPriceList.class,
                Map.class, Activity_Colour_Other.class};
        for (int i = 0; i < items.length; i++) {
            tabs.findViewById(items[i]).performClick();
            idle(200);
            assertEquals(screens[i], classOf(shadowOf(app).getNextStartedActivity()));
        }
        // This menu item switches the tab host to index 4 instead of starting an activity.
        tabs.findViewById(R.id.lin_colour_vastu).performClick();
        idle(200);
        assertEquals(4, tabs.getTabHost().getCurrentTab());

        tabs.findViewById(R.id.txt_logout_slide).performClick();
        idle(350);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_login.class, classOf(login));
        // Logout starts login with FLAG_ACTIVITY_CLEAR_TASK and removes the session, so user_id
        // reads null.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(new AppUtils(app).getUserProfile().user_id);
    }

    @Test
    public void profileShowsUserAndLinks() {
        new AppUtils(app).createLoginSession("ann@example.com", "ann@example.com", "", "Ann Lee");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Ann Lee", text(profile, R.id.txt_username_profile));
        assertEquals("ann@example.com", text(profile, R.id.txt_useremail_profile));
        // The favourites count is compared with the database's own count, so the test holds for
        // any number of stored favourites.
        assertEquals(String.valueOf(new CrownDatabase(app).getFavoriteColors().size()),
                text(profile, R.id.txt_fav_number));

        profile.findViewById(R.id.rel_favourite_colors).performClick();
        assertEquals(FavoritesActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
        profile.findViewById(R.id.paint_title).performClick();
        assertEquals(ActivityPriceCalculator.class, classOf(shadowOf(app).getNextStartedActivity()));
        profile.findViewById(R.id.linear_favorite).performClick();
        Intent favouritesTab = shadowOf(app).getNextStartedActivity();
        // The intent from this tap opens the tab bar on index 2.
        assertEquals(2, tabBar(favouritesTab).getTabHost().getCurrentTab());

        profile.findViewById(R.id.button_profile).performClick();
        // The profile button logs out: it starts login and clears the session.
        assertEquals(Activity_login.class, classOf(shadowOf(app).getNextStartedActivity()));
        assertNull(new AppUtils(app).getUserProfile().user_id);
    }
}
