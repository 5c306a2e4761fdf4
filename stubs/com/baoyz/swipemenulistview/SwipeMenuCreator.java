package com.baoyz.swipemenulistview;

/**
 * Stand-in for the SwipeMenuListView library's SwipeMenuCreator (not served): fills the menu a
 * row shows when it is swiped.
 */
public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
