/*
 * A ListView that lets a row be dragged when a touch starts in the rightmost sixth of the list. On
 * the down event it snapshots the touched row into a translucent ImageView added straight to the
 * WindowManager, then moves that overlay with the finger, scrolls toward the neighbouring row near
 * the top or bottom edge, and tracks the row under the finger in dropPosition. Any other action
 * removes the overlay and ends the drag. Events outside a drag, or all events when dragEnabled is
 * false, go to ListView.
 */
package com.zaldano.android.comp.dndlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

public class DNDListView extends ListView {

	private ImageView dragView;
	private int dropPosition;
	private int downPosition;
	private int lowerBound;
	private int itemCount;
	private int dragOffsetY;
	private int scrollCounter;
	private boolean dragging;
	private boolean dragEnabled = true;

	public DNDListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void updateDragViewPosition(int y) {
		if (dragView != null) {
			WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) dragView.getLayoutParams();
			layoutParams.x = 0;
			layoutParams.y = y - dragOffsetY;

			WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
			wm.updateViewLayout(dragView, layoutParams);
		}
	}

	private void stopDrag(int position) {
		Log.d("DNDListView", "stopDrag at position " + position);
		getChildAt(position);

		if (dragView != null) {
			dragView.setVisibility(View.GONE);
			WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
			wm.removeView(dragView);
			dragView.setImageDrawable(null);
			dragView = null;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean r = false;
		if (!dragEnabled) {
			r = super.onTouchEvent(event);
		} else {

			final int action = event.getAction();
			final int x = (int) event.getX();
			final int y = (int) event.getY();

			// Multiplying first keeps the integer math from collapsing to zero: on a
			// 600-pixel-wide list, a drag starts only where x exceeds 500.
			if (action == MotionEvent.ACTION_DOWN && x > getWidth() * 5 / 6) {
				dragging = true;
			}

			if (!dragging) {
				r = super.onTouchEvent(event);
			} else {
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					downPosition = pointToPosition(x, y);
					lowerBound = getMeasuredHeight() - 50;
					itemCount = getAdapter().getCount();
					scrollCounter = 0;

					if (downPosition != ListView.INVALID_POSITION) {
						final int firstVisiblePosition = getFirstVisiblePosition();
						// getChildAt takes an index among visible children, so the adapter
						// position is shifted by the first visible one.
						int downItemViewId = downPosition - firstVisiblePosition;

						dragOffsetY = y - getChildAt(downItemViewId).getTop();// 偏移量
						// Subtracting the list's screen offset makes y minus dragOffsetY the row's
						// top in screen coordinates: with the list 100 pixels down the screen, a
						// touch at y 40 and the row top at 30, dragOffsetY is 10 minus 100, or
						// -90, and the overlay sits at 130.
						dragOffsetY -= ((int) event.getRawY()) - y;
						// stop dragging the old drag view
						stopDrag(downItemViewId);

						// create a new drawing cache
						View item = getChildAt(downItemViewId);

						if (item != null) {
							item.setDrawingCacheEnabled(true);
							Bitmap bitmap = Bitmap.createBitmap(item.getDrawingCache());

							WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
							layoutParams.gravity = Gravity.TOP;
							layoutParams.x = 0;
							layoutParams.y = y - dragOffsetY;
							layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
							layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
							// The overlay is neither focusable nor touchable, so the touch stream
							// stays with the list, and it is laid out in screen coordinates to
							// match the offset above.
							layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
									| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
									| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
							layoutParams.format = PixelFormat.TRANSLUCENT;
							layoutParams.windowAnimations = 0;
							layoutParams.alpha = 0.85f;

							Context context = getContext();
							ImageView v = new ImageView(context);
							v.setBackgroundColor(Color.BLUE);
							v.setPadding(2, 2, 2, 2);
							v.setImageBitmap(bitmap);

							WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
							wm.addView(v, layoutParams);
							dragView = v;

						}

						updateDragViewPosition(y);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					int curPosition = pointToPosition(0, y);
					Log.d("DNDListView", "y=" + y + ", new pos=" + curPosition);
					try {
						// Near an edge only one move event in 21 scrolls: the counter must climb
						// from 0 to 20 before a scroll happens, and it then resets.
						if (y < 50 && curPosition > 0) {
							// scroll the list up a bit
							if (scrollCounter++ < 20) {
								break;
							}
							smoothScrollToPosition(curPosition - 1, 0);
							scrollCounter = 0;
						} else if (y > lowerBound && curPosition < itemCount - 1) {
							// scroll the list down a bit
							if (scrollCounter++ < 20) {
								break;
							}
							smoothScrollToPosition(curPosition + 1, itemCount - 1);
							scrollCounter = 0;
						}

						updateDragViewPosition(y);

						if (curPosition != downPosition) {
							// Moving downPosition along lets the drop branch below turn the last
							// hovered row into a child index.
							dropPosition = curPosition;
							downPosition = dropPosition;
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					dropPosition = pointToPosition(x, y);

					int downItemViewId = downPosition - getFirstVisiblePosition();
					stopDrag(downItemViewId);

					dragging = false;

					break;
				}

				r = true;
			}
		}

		return r;
	}
}
