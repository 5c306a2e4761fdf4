package com.meldarix.crown.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host part: Robolectric's fake of android.app.Activity answers getParent() from its own field,
 * which nothing sets, and its finish() never tells the parent; this answers the parent that Android
 * attached (an ActivityGroup's child), and a child's finish() goes to its parent, as on a phone.
 */
@Implements(Activity.class)
public class RealActivityParent extends org.robolectric.shadows.ShadowActivity {

    @Implementation
    protected Activity getParent() {
        return ReflectionHelpers.getField(realActivity, "mParent");
    }

    @Implementation
    protected void finish() {
        super.finish();
        if (getParent() != null) {
            getParent().finishFromChild(realActivity);
        }
    }
}
