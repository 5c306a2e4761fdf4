package com.meldarix.crown.host;

import org.robolectric.annotation.Implements;

/** Host part: replaces Robolectric's fake of android.app.TabActivity so that the real Android code runs. */
@Implements(android.app.TabActivity.class)
public class RealTabActivity extends RealActivityParent {
}
