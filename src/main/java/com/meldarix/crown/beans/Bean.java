/*
 * Holds one store's name, address, distance and map position as plain mutable fields. Stores
 * compare by distance alone, so sorting a list of them puts the nearest first.
 */
package com.meldarix.crown.beans;

import com.google.android.gms.maps.model.LatLng;

/**
 * One store: its name, address, distance from the user in metres and position. Sorts nearest
 * first.
 */
public class Bean implements Comparable<Bean> {
	private String name;
	private String address;
	private int distance;
	private LatLng latlong;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public LatLng getLatlong() {
		return latlong;
	}

	public void setLatlong(LatLng latlong) {
		this.latlong = latlong;
	}

	@Override
	public int compareTo(Bean another) {
		// Integer.compare cannot overflow the way a subtraction of two distances could, and stores
		// at equal distance compare as 0.
		return Integer.compare(distance, another.distance);
	}
}
