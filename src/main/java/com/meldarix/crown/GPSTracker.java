/*
 * Looks up a position once, at construction, and keeps it in three fields that the getters only
 * read. No updates are requested, so the values never change afterwards, and canGetLocation()
 * should be checked before the coordinates are used.
 */
package com.meldarix.crown;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known position from the LocationManager, GPS first, then network.
 */
public class GPSTracker {

	private boolean canGetLocation = false;
	private double latitude;
	private double longitude;

	@SuppressWarnings("MissingPermission")
	public GPSTracker(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location location = null;
		try {
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			// Network is tried only when GPS is disabled or has no cached fix.
			if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException e) {
			// Without location permission the lookup throws; the error is only logged, and the
			// tracker reports no location.
			e.printStackTrace();
		}
		// When no fix is found, latitude and longitude keep their default of 0.0.
		if (location != null) {
			canGetLocation = true;
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
	}

	/**
	 * True when a position was found.
	 */
	public boolean canGetLocation() {
		return canGetLocation;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
