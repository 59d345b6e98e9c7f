/*
 * A WebView that passes each touch event first to a GestureDetector driven by a GestureListener
 * built around this view, and lets WebView handle the event only when the detector does not
 * consume it.
 */
package com.zaldano.android.comp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

public class AWebView extends WebView {

	GestureDetector gestureDetector;
	GestureDetector.SimpleOnGestureListener gestureListener;

	public AWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		gestureListener = new GestureListener(this);
		gestureDetector = new GestureDetector(context, gestureListener);
	}

	public AWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureListener = new GestureListener(this);
		gestureDetector = new GestureDetector(context, gestureListener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The || short-circuits, so events the detector consumes never reach WebView.
		return (gestureDetector.onTouchEvent(event) || super.onTouchEvent(event));
	}

}
