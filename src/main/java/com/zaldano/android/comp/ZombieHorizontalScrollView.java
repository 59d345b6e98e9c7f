/*
 * A HorizontalScrollView with fading edges turned off that refuses touch input: it never
 * intercepts events from its children and never handles any itself.
 */
package com.zaldano.android.comp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ZombieHorizontalScrollView extends HorizontalScrollView {

	public ZombieHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		disableFadingEdges();
	}

	public ZombieHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		disableFadingEdges();
	}

	private void disableFadingEdges() {
		setHorizontalFadingEdgeEnabled(false);
		setVerticalFadingEdgeEnabled(false);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false on the down event also means it receives no later events of that
		// gesture.
		return false;
	}

}
