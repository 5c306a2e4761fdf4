package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Stand-in for the SwipeMenuListView library's list (not served). A swipe to the left over a row
 * shows that row's menu (made by the creator) at the row's right end; tapping an item calls the
 * listener with the row position and the item index, and closes the menu.
 */
public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	private float downX;
	private int downPosition;

	public SwipeMenuListView(Context context) {
		super(context);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
		} else if (ev.getAction() == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION
				&& downX - ev.getX() > getWidth() / 4f) {
			showMenu(downPosition);
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Shows the menu of one row.
	 */
	void showMenu(final int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		if (menuCreator == null || row == null) {
			return;
		}
		final SwipeMenu menu = new SwipeMenu();
		menuCreator.create(menu);
		LinearLayout bar = new LinearLayout(getContext());
		final PopupWindow popup = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT,
				row.getHeight(), true);
		for (int i = 0; i < menu.items.size(); i++) {
			final int index = i;
			SwipeMenuItem item = menu.items.get(i);
			ImageView button = new ImageView(getContext());
			button.setBackgroundDrawable(item.background);
			button.setImageResource(item.icon);
			button.setScaleType(ImageView.ScaleType.CENTER);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popup.dismiss();
					if (menuItemClickListener != null) {
						menuItemClickListener.onMenuItemClick(position, menu, index);
					}
				}
			});
			bar.addView(button, new LinearLayout.LayoutParams(item.width, row.getHeight()));
		}
		popup.showAsDropDown(row, 0, -row.getHeight(), Gravity.END);
	}
}
