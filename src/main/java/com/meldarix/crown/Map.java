/*
 * Reads store records from a bundled JSON asset on a background task and turns each into a Bean
 * with a display name, a short address, its distance from the device and its position. On a Google
 * map centred on the device, it marks the stores inside the visible region. onCreate sets the
 * shared static storelist and startPosition, requests the map asynchronously and starts MapAddress
 * when location permission is granted and the tracker can report a position. The map and the task
 * can finish in either order, so onMapReady replays the task's onPostExecute when the task
 * finished first. Below Honeycomb the layout has no map, and the finished task opens the store
 * list screen instead.
 */
package com.meldarix.crown;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meldarix.crown.beans.Bean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the stores from the bundled asset on a map around the user's position.
 */
public class Map extends FragmentActivity implements View.OnClickListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {


    LocationManager locationManager;

    /**
     * Location source for startPosition and the device coordinates, and, read again on the worker
     * thread for every record, the origin of each store's distance.
     */
    GPSTracker gps;
    Marker melbourne;
    MapFragment mapFragment;
    GoogleMap map;
    /**
     * The store reading started in onCreate; onMapReady draws its stores when it finished first.
     */
    MapAddress mapAddress;
    ImageView img_menu_map;
    Boolean mBooleancamerapostion = false;
    /**
     * Markers currently on the map, keyed by store position; stores that share exact coordinates
     * share one marker, titled after the first of them.
     */
    private HashMap<LatLng, Marker> courseMarkers = new HashMap<LatLng, Marker>();
    Button btnmap, btnlist;
    TextView map_Title;
    /**
     * Replaced with a new empty list by each onCreate; MapAddress captures whichever list is
     * current when it is constructed.
     */
    static List<Bean> storelist;
    /**
     * Per-record scratch strings written by doInBackground on the worker thread; of these, Name
     * and Address1 are copied into each Bean.
     */
    String TrueAddress, Address1, Address2, City, State, Country, Name;
    /**
     * Device position at startup: centre of the blue marker, the 100 m circle and the initial
     * camera.
     */
    static LatLng startPosition;
    LatLng destinationPosition;
    double lat, longi;
    /**
     * This activity on the newer branch, the hosting TabGroupActivity on the older one.
     */
    Context parentActivity;
    GoogleApiClient mGoogleApiClient;
    MarkerOptions mp1;
    /**
     * L is the 0.0 value that the coordinates are compared against.
     */
    Double device_lat, device_long, L = 0.0;
    Location locations;
    Dialog dialog;
    double mylat;
    double mylongi;
    double shortlat, shortlong;

    /**
     * Sets up one of two screens by platform version. From Honeycomb up it shows the map fragment,
     * and the store task, the distance flag and the list button listener are set up only when
     * location permission is already granted. Below Honeycomb it uses a map-less layout and a
     * tracker built on the parent tab group. Any exception during setup is printed and leaves the
     * screen partly wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("LOG", "MAP ACTIVITY");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            try {
                setContentView(R.layout.activity_map);
                parentActivity = this;
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                gps = new GPSTracker(this);
                storelist = new ArrayList<>();
                map_Title = (TextView) findViewById(R.id.map_Title);

                img_menu_map = (ImageView) findViewById(R.id.img_menu_map);

                img_menu_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });


                btnmap = (Button) findViewById(R.id.btnmap);
                btnlist = (Button) findViewById(R.id.btnlist);
                btnlist.setEnabled(true);
                btnmap.setEnabled(false);

                Typeface tf_reg = GlobalClass.getTypeface(Map.this, "RobotoRegular.ttf");
                Typeface tf_bold = GlobalClass.getTypeface(Map.this, "fabrikatbold.ttf");
                btnlist.setTypeface(tf_reg);
                btnmap.setTypeface(tf_reg);
                mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
                // map stays null until onMapReady runs; stores read before then are drawn by
                // onMapReady.
                mapFragment.getMapAsync(this);

                map_Title.setTypeface(tf_bold);
                // Either permission is enough; nothing here requests one, so without both the list
                // button gets no listener.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    if (gps.canGetLocation()) {
                        startPosition = new LatLng(gps.getLatitude(), gps.getLongitude());
                        if (startPosition != null) {

                            mapAddress = new MapAddress();
                            mapAddress.execute();
                        }
                    }

                    device_lat = gps.getLatitude();
                    device_long = gps.getLongitude();


                    double LAT = device_lat;
                    double LONG = device_long;
                    // Distances are only shown once a real position is known
                    if (LAT != L && LONG != L) {
                        MyApp.IsDistanceDisplay = true;
                    }


                    // Opens the list with no transition and finishes, which removes this map from
                    // the back stack.
                    btnlist.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Map.this, ActivityStoreList.class);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                            finish();
                        }
                    });

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
                setContentView(R.layout.activity_map1);
                // Expects to be a child of a TabGroupActivity, as when Option_About starts it;
                // another parent fails this cast and jumps to the catch.
                parentActivity = (TabGroupActivity) getParent();
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                gps = new GPSTracker(parentActivity);
                storelist = new ArrayList<>();
                btnlist = (Button) findViewById(R.id.btnlist);
                btnlist.setEnabled(true);


                if (gps.canGetLocation()) {
                    startPosition = new LatLng(gps.getLatitude(), gps.getLongitude());
                    if (startPosition != null) {

                        new MapAddress().execute();
                    }
                }

                device_lat = gps.getLatitude();
                device_long = gps.getLongitude();


                double LAT = device_lat;
                double LONG = device_long;
                if (LAT != L && LONG != L) {
                    MyApp.IsDistanceDisplay = true;
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
            btnlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Map.this, ActivityStoreList.class);
                    startActivity(intent);

                }
            });

        }


    }

    /**
     * True only when a LocationManager exists and GPS is among all the providers it knows, enabled
     * or not.
     */
    public boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Builds the prompt on the parent TabGroupActivity, so it needs this activity hosted in one;
     * Settings opens the system location settings from that parent.
     */
    public void showSettingsAlert() {
        parentActivity = (TabGroupActivity) getParent();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(parentActivity);

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                parentActivity = (TabGroupActivity) getParent();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                parentActivity.startActivity(intent);
            }
        });

        // On pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }


    /**
     * Does nothing until onMapReady has set map. Each store inside the region visible at call time
     * gets one marker unless its position is already in courseMarkers, and each store outside
     * loses its marker from both the map and courseMarkers. Called only from onPostExecute, so
     * markers do not follow later panning.
     */
    protected void addItemsToMap(List<Bean> items) {
        if (map != null) {
            //This is the current user-viewable region of the map
            LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;

            //Loop through all the items that are available to be placed on the map
            for (Bean item : items) {

                //If the item is within the the bounds of the screen
                if (bounds.contains(new LatLng(item.getLatlong().latitude, item.getLatlong().longitude))) {
                    //If the item isn't already being displayed
                    if (!courseMarkers.containsKey(item.getLatlong())) {

                        //Add the Marker to the Map and keep track of it with the HashMap
                        courseMarkers.put(item.getLatlong(), map.addMarker(new MarkerOptions()
                                .position(item.getLatlong())
                                .title(item.getName())
                                .snippet(item.getAddress())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_pin))));
                    }


                } else {
                    //Remove the marker from the GoogleMap
                    if (courseMarkers.containsKey(item.getLatlong())) {
                        courseMarkers.get(item.getLatlong()).remove();
                        //Remove the reference to the marker from the HashMap
                        courseMarkers.remove(item.getLatlong());
                    }
                }
            }
        }
    }

    /**
     * Receives the map from getMapAsync. If MapAddress finished first, its own onPostExecute ran
     * with map still null and drew nothing, so it is run again here on the UI thread. If the task
     * is still running, its onPostExecute will find map set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (mapAddress != null && mapAddress.getStatus() == AsyncTask.Status.FINISHED) {
            mapAddress.onPostExecute(null);
        }
    }


    /**
     * Parses the store asset off the UI thread into stores, then draws or lists them on the UI
     * thread.
     */
    public class MapAddress extends AsyncTask<String, Void, String> {
        /**
         * The list of the activity that started this task, so a task left running by an earlier
         * instance never fills the list of a new one.
         */
        final List<Bean> stores = storelist;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Each record must hold "original address", "latitude" and "longitude". A missing or
         * unparsable value throws JSONException, which ends the loop and keeps the stores added
         * before it; a null asset gives no stores.
         */
        @Override
        protected String doInBackground(String... arg0) {
            JSONArray mJsonArray;
            String jsonStr = loadJSONFromAsset();


            if (jsonStr != null) {
                // Every pair of adjacent double quotes becomes the JSON literal null, so empty
                // strings in the asset parse as null values.
                String replaceStr = jsonStr.replace("\"\"", "null");
                try {
                    mJsonArray = new JSONArray(replaceStr);
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        JSONObject object = mJsonArray.getJSONObject(i);
                        TrueAddress = object.getString("original address");
                        lat = object.getDouble("latitude");
                        longi = object.getDouble("longitude");

                        // Padded with empty parts, so an address of fewer than four comma-separated
                        // parts leaves the missing ones empty; a name without a hyphen is kept whole.
                        String[] Full_Address = (TrueAddress + ",,,").split(",", -1);
                        Name = Full_Address[0];
                        // Example: "Shop-Alpha,12 Road,Town,Town" gives the name "Alpha", and
                        // "A-B-C" keeps only "B". The text 'des', quotes included, becomes a
                        // hyphen after the split, so it can carry a hyphen into the name.
                        String[] Actual_Name = Name.split("-");
                        Name = Actual_Name[Actual_Name.length > 1 ? 1 : 0].replace("'des'", "-");
                        // Equal third and fourth parts, ignoring case, are printed once, so the
                        // example above gives "12 Road Town"; parts after the fourth are dropped.
                        if (Full_Address[2].equalsIgnoreCase(Full_Address[3])) {
                            Address1 = Full_Address[1] + " " + Full_Address[2];

                        } else {
                            Address1 = Full_Address[1] + " " + Full_Address[2] + " " + Full_Address[3];

                        }

                        // Measured from the tracker's reading at parse time, not from
                        // startPosition; the cast to int truncates, so 1234.9 m is stored as 1234.
                        double dis = gps2m(gps.getLatitude(), gps.getLongitude(), lat, longi);


                        Bean mBean = new Bean();
                        mBean.setName(Name);
                        // Every case-sensitive occurrence of "KE" is removed, wherever it appears
                        // in the address.
                        mBean.setAddress(Address1.replace("KE", ""));
                        mBean.setDistance((int) dis);
                        mBean.setLatlong(new LatLng(lat, longi));

                        stores.add(mBean);


                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            // The result is unused; onPostExecute reads stores directly.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground, and again from onMapReady when the map
         * arrived late. It adds the visible markers, a blue marker and a circle at startPosition,
         * sorts stores in place and zooms in. stores is the same object as storelist unless a
         * later onCreate replaced that field, so the sort also reorders storelist.
         */
        @Override
        protected void onPostExecute(String result) {
            addItemsToMap(stores);

            Log.e("LOG", "STORE LIST SIZE=> " + stores.size());

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {


                    try {

                        double radiusInMeters = 100.0;
                        int strokeColor = 0xffff0000; //red outline
                        int shadeColor = 0x44ff0000; //translucent red fill

                        CircleOptions circleOptions = new CircleOptions().center(startPosition).radius(radiusInMeters).fillColor(shadeColor).strokeColor(strokeColor).strokeWidth(8);

                        mp1 = new MarkerOptions();
                        mp1.position(new LatLng(startPosition.latitude, startPosition.longitude));
                        mp1.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
                        mp1.draggable(true);
                        mp1.alpha(0.7f);

                        map.addMarker(mp1);
                        map.addCircle(circleOptions);
                        Collections.sort(stores);


                        // Zoom 12 on the device position; the markers were chosen from the region
                        // visible before this move.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startPosition.latitude, startPosition.longitude), 12.0f));
                        mBooleancamerapostion = true;
                        btnlist.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {

                        // Without a map the list is the only view, and it opens only when at least
                        // one store was read; an empty or unreadable asset leaves the user here.
                        Collections.sort(stores);
                        btnlist.setEnabled(true);
                        if (stores.size() > 0) {
                            parentActivity = (TabGroupActivity) getParent();
                            Intent intent = new Intent(Map.this, ActivityStoreList.class);
                            startActivity(intent);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sizes the buffer from available(), fills it with a single read and decodes it as UTF-8. An
     * IOException is printed and gives null, which doInBackground treats as no stores.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {

            InputStream is = getAssets().open("crownx.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    // Great-circle distance in meters between two points given in degrees
    private Double gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {

        // Degrees per radian: 180 / pi ≈ 57.2958.
        double pk = 180 / Math.PI;
        double a1 = lat_a / pk;
        double a2 = lng_a / pk;
        double b1 = lat_b / pk;
        double b2 = lng_b / pk;


        // Spherical law of cosines: t1 + t2 expands cos a1 cos b1 cos(a2 − b2), and t3 adds sin a1
        // sin b1, giving the cosine of the central angle.
        double t1 = Math.cos(a1) * Math.cos(a2) * Math.cos(b1) * Math.cos(b2);
        double t2 = Math.cos(a1) * Math.sin(a2) * Math.cos(b1) * Math.sin(b2);
        double t3 = Math.sin(a1) * Math.sin(b1);

        // acos needs its argument within [-1, 1]. Rounding for identical points can push the
        // sum just past 1, which gives NaN (stored as 0 m).
        double tt = Math.acos(t1 + t2 + t3);
        // Angle in radians times a 6,366,000 m radius. Example: two equator points 1° apart give
        // t1 ≈ 0.99985 and acos ≈ 0.017453 rad, so about 111,108 m.
        return 6366000 * tt;


    }
}
