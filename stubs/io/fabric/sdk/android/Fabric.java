package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric, the start-up of a crash-reporting service that is not served here: it
 * starts no kit and reports nothing.
 */
public class Fabric {

    public static void with(Context context, Kit... kits) {
    }

    /** A part that Fabric would start, such as Crashlytics. */
    public static class Kit {
    }
}
