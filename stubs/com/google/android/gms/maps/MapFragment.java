/*
 * Draws markers and circles on a plain background with no tiles, labels or info windows, unlike
 * Google Maps.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

/**
 * Stand-in for Google Maps' MapFragment: hands its GoogleMap to onMapReady and shows the
 * markers and circles in the camera's region on a plain background (no map tiles).
 */
public class MapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    /**
     * Calls back at once, before any view exists, whereas the real fragment calls back only once
     * its map is ready.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = new MapView(inflater.getContext());
        map.onChange = new Runnable() {
            @Override
            public void run() {
                view.invalidate();
            }
        };
        return view;
    }

    /** Draws the map's contents by a plain linear projection of the visible region. */
    class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context) {
            super(context);
            setBackgroundColor(0xffe8e4d8);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Points are placed linearly in degrees, so away from the equator they sit elsewhere
            // than on Google Maps, which uses a Mercator projection.
            LatLngBounds b = map.getProjection().getVisibleRegion().latLngBounds;
            double dx = getWidth() / (b.northeast.longitude - b.southwest.longitude);
            double dy = getHeight() / (b.northeast.latitude - b.southwest.latitude);
            for (CircleOptions c : map.circles) {
                // 111,320 m per degree of latitude
                float r = (float) (c.getRadius() / 111320 * dy);
                float x = x(c.getCenter(), b, dx), y = y(c.getCenter(), b, dy);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(c.getFillColor());
                canvas.drawCircle(x, y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(c.getStrokeWidth());
                paint.setColor(c.getStrokeColor());
                canvas.drawCircle(x, y, r, paint);
            }
            float size = 12 * getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.FILL);
            for (Marker m : map.markers) {
                float x = x(m.getPosition(), b, dx), y = y(m.getPosition(), b, dy);
                int res = m.getOptions().getIcon().resourceId;
                if (res != 0) {
                    Drawable d = getResources().getDrawable(res, null);
                    d.setBounds((int) (x - size), (int) (y - 2 * size), (int) (x + size), (int) y);
                    d.draw(canvas);
                } else {
                    paint.setColor(Color.HSVToColor(new float[]{m.getOptions().getIcon().hue, 1, 1}));
                    canvas.drawCircle(x, y, size / 2, paint);
                }
            }
        }

        private float x(LatLng p, LatLngBounds b, double dx) {
            return (float) ((p.longitude - b.southwest.longitude) * dx);
        }

        private float y(LatLng p, LatLngBounds b, double dy) {
            return (float) ((b.northeast.latitude - p.latitude) * dy);
        }
    }
}
