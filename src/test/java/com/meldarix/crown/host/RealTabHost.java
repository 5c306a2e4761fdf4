package com.meldarix.crown.host;

import org.robolectric.annotation.Implements;

/** Host part: replaces Robolectric's fake of android.widget.TabHost so that the real Android code runs. */
@Implements(android.widget.TabHost.class)
public class RealTabHost extends org.robolectric.shadows.ShadowViewGroup {
}
