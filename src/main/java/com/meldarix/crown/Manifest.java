/*
 * Holds two permission name strings scoped to this app's own package, for use in code.
 */
package com.meldarix.crown;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.meldarix.crown.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.meldarix.crown.permission.MAPS_RECEIVE";
	}
}
