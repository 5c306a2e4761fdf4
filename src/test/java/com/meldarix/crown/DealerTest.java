/*
 * Robolectric tests of the dealer map and the store list. Before each test, the shadow application
 * grants fine location and the shadow location manager reports a fixed last-known GPS fix. The map
 * reads its stores on a background thread, so a helper sleeps and idles the main looper until the
 * map flags its camera as positioned. The tests then inspect the map's markers, circle and camera,
 * the static store list the map fills, the list screen's rows and filter, and the intents each
 * button starts.
 */
package com.meldarix.crown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.meldarix.crown.beans.Bean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Dealer locator: the map of the stores of crownx.json around the user, and the store list. The
 * host answers the location permission and gives the GPS position, 0.005 degrees (556 m) south of
 * the Westlands store.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerTest {

    /**
     * The user's position in every test unless a test calls at() again.
     */
    private static final double USER_LAT = -1.2698, USER_LNG = 36.8027;

    @Before
    public void positionKnown() {
        at(USER_LAT, USER_LNG);
    }

    private static void at(double lat, double lng) {
        Context app = RuntimeEnvironment.getApplication();
        // Permission, location service and GPS provider are all enabled before the fix is set, so
        // a read of the last-known GPS position returns this fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Starts the map and waits for the stores to be read (on a background thread) and drawn. */
    private static Map map() throws InterruptedException {
        Map map = Robolectric.buildActivity(Map.class).setup().get();
        // Polls up to 200 times at 20 ms, about 4 s in all. Each round idles the main looper so
        // results posted back from the background thread run. The assert below fails if the flag
        // never sets.
        for (int i = 0; i < 200 && !map.mBooleancamerapostion; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(map.mBooleancamerapostion);
        return map;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> rows(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, so the texts reflect its current data,
            // filtered or not.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void mapMarksTheStoresAndTheUserAndListOpensTheStoreList() throws Exception {
        Map map = map();
        GoogleMap google = map.map;
        List<String> titles = new ArrayList<>();
        for (Marker m : google.getMarkers()) {
            titles.add(m.getTitle());
        }
        // Six markers: the five stores plus the user's own pin, which has no title.
        assertEquals(6, titles.size());
        assertTrue(titles.contains("Westlands Paint Centre"));
        assertTrue(titles.contains("Kasarani - Thika Road Paints"));
        LatLng user = new LatLng(USER_LAT, USER_LNG);
        assertTrue(titles.contains(null)); // the user's own pin
        // The 100 m circle and the camera are both centred on the user, with the camera at zoom
        // 12.
        CircleOptions circle = google.getCircles().get(0);
        assertEquals(user, circle.getCenter());
        assertEquals(100.0, circle.getRadius(), 0);
        assertEquals(user, google.getTarget());
        assertEquals(12f, google.getZoom(), 0);

        // The list button swaps screens rather than stacking them: it starts the store list and
        // finishes the map.
        map.findViewById(R.id.btnlist).performClick();
        assertEquals(ActivityStoreList.class.getName(), next().getComponent().getClassName());
        assertTrue(map.isFinishing());
    }

    @Test
    public void distanceToAStoreIsTheKnownOneAndStoresAreNearestFirst() throws Exception {
        map();
        // storelist is static and filled by the map, so it is read only after map() has returned.
        List<Bean> stores = Map.storelist;
        // 0.005 degrees of latitude is 556 m (the float version with pi as 3.14169 gave 2,198 m)
        assertEquals("Westlands Paint Centre", stores.get(0).getName());
        // The 2 m tolerance allows for rounding in the distance formula.
        assertEquals(556, stores.get(0).getDistance(), 2);
        // Each distance is at most the next, which is the order Bean's compareTo gives, with the
        // farthest store last.
        for (int i = 1; i < stores.size(); i++) {
            assertTrue(stores.get(i - 1).getDistance() <= stores.get(i).getDistance());
        }
        assertEquals("Mombasa Colour House", stores.get(stores.size() - 1).getName());

        // a position near the equator (Kisumu) is a position too, and distances are shown
        MyApp.IsDistanceDisplay = false;
        at(-0.0917, 34.768);
        map();
        assertTrue(MyApp.IsDistanceDisplay);
    }

    @Test
    public void storeListShowsNearestFirstFiltersAndOpensDirections() throws Exception {
        Map map = map();
        map.findViewById(R.id.btnlist).performClick();
        ActivityStoreList list = Robolectric.buildActivity(ActivityStoreList.class, next()).setup().get();
        ListView lv = (ListView) list.findViewById(R.id.list);
        // The list screen keeps the map's nearest-first order of the five stores.
        assertEquals(List.of("Westlands Paint Centre", "Industrial Area Depot", "Kasarani - Thika Road Paints",
                "Kisumu Paint Store", "Mombasa Colour House"), rows(lv, R.id.name));
        assertEquals("Waiyaki Way Westlands Nairobi", rows(lv, R.id.add).get(0));
        assertEquals("Moi Avenue Mombasa", rows(lv, R.id.add).get(4));
        // Distances show in whole kilometres cut down, so 556 m shows as 0 rather than 1.
        assertEquals("0 kms approx", rows(lv, R.id.distance).get(0));
        assertEquals("444 kms approx", rows(lv, R.id.distance).get(4));

        EditText search = (EditText) list.findViewById(R.id.search);
        search.setText("nairobi");
        // The filter ignores case and also matches addresses: "nairobi" keeps the three stores
        // whose address contains it, though no store name does.
        assertEquals(3, lv.getAdapter().getCount());
        search.setText("KISUMU");
        assertEquals(List.of("Kisumu Paint Store"), rows(lv, R.id.name));
        search.setText("");
        assertEquals(5, lv.getAdapter().getCount());

        lv.getAdapter().getView(0, null, lv).performClick();
        Intent directions = next();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Directions go to a maps URL, with the user's fix as saddr and the store's position as
        // daddr, each as plain latitude,longitude.
        assertEquals("http://maps.google.com/maps?saddr=-1.2698,36.8027&daddr=-1.2648,36.8027",
                directions.getDataString());

        list.findViewById(R.id.btnmap).performClick();
        assertEquals(Map.class.getName(), next().getComponent().getClassName());
        // The map button mirrors the list button: it starts the map and finishes the list.
        assertTrue(list.isFinishing());
    }
}
