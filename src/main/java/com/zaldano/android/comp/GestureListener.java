package com.zaldano.android.comp;

import android.view.GestureDetector;

/**
 * Gesture handler of AWebView; it consumes no gesture, so the web view handles every touch.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
	private final AWebView view;

	GestureListener(AWebView view) {
		this.view = view;
	}
}
