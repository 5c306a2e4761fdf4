package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the SwipeMenuListView library's SwipeMenuItem (not served): one button of a swipe
 * menu, an icon on a background, width in pixels.
 */
public class SwipeMenuItem {

	Context context;
	Drawable background;
	int icon;
	int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
