package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (the real one needs the Google Play services app): it keeps
 * the markers, circles and camera it is given, and its MapFragment draws them. The camera starts
 * at 0,0 at zoom 0 (the whole world); each zoom step halves the degrees seen.
 */
public class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<Marker>();
    final List<CircleOptions> circles = new ArrayList<CircleOptions>();
    LatLng target = new LatLng(0, 0);
    float zoom = 0;
    Runnable onChange;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        changed();
        return marker;
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        changed();
    }

    /** Moves the camera at once. */
    public void animateCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        changed();
    }

    public Projection getProjection() {
        double halfLat = 90 / Math.pow(2, zoom);
        double halfLng = 180 / Math.pow(2, zoom);
        return new Projection(new VisibleRegion(new LatLngBounds(
                new LatLng(target.latitude - halfLat, target.longitude - halfLng),
                new LatLng(target.latitude + halfLat, target.longitude + halfLng))));
    }

    /** The markers on the map (not in the real API; lets a test read them). */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** The circles on the map (not in the real API). */
    public List<CircleOptions> getCircles() {
        return circles;
    }

    /** The camera's centre (not in the real API). */
    public LatLng getTarget() {
        return target;
    }

    /** The camera's zoom (not in the real API). */
    public float getZoom() {
        return zoom;
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
