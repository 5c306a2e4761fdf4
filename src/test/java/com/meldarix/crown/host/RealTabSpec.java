package com.meldarix.crown.host;

import org.robolectric.annotation.Implements;

/** Host part: replaces Robolectric's fake of android.widget.TabHost.TabSpec so that the real Android code runs. */
@Implements(android.widget.TabHost.TabSpec.class)
public class RealTabSpec {
}
