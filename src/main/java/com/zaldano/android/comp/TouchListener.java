package com.zaldano.android.comp;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler of ATextView; it leaves every touch to the view.
 */
final class TouchListener implements View.OnTouchListener {
	private final ATextView view;

	TouchListener(ATextView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
