package com.meldarix.crown.host;

import org.robolectric.annotation.Implements;

/** Host part: replaces Robolectric's fake of android.app.ActivityGroup so that the real Android code runs. */
@Implements(android.app.ActivityGroup.class)
public class RealActivityGroup extends RealActivityParent {
}
