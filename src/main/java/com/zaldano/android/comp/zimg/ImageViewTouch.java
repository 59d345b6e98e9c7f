/*
 * Adds pinch zoom, panning and stepped zoom values to ImageViewTouchBase. initScaleType builds the
 * scale and gesture detectors around listeners tied to this view and starts zoomState at 1;
 * onTouchEvent feeds every event to the scale detector and to the gesture detector only while no
 * pinch runs. onScroll and onFling move the image only for single-pointer gestures at a scale
 * other than 1, and scales below the minimum are brought back with zoomTo.
 */
package com.zaldano.android.comp.zimg;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

public class ImageViewTouch extends ImageViewTouchBase {

	protected ScaleGestureDetector scaleDetector;
	protected GestureDetector gestureDetector;
	protected GestureDetector.OnGestureListener gestureListener;
	protected ScaleGestureDetector.OnScaleGestureListener scaleListener;

	protected int touchSlop;
	protected float zoomStep;
	protected int zoomState;

	protected boolean flingEnabled = true;
	protected boolean scaleEnabled = true;
	protected boolean panEnabled = true;

	private AttributeSet attributes;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.attributes = attrs;
	}

	/**
	 * Cycles zoom targets in steps of zoomStep: with zoomStep 1, s 1 and n 3 it returns 2; with s
	 * 2 the step would pass 3, so it returns 3 and sets zoomState to -1, and the next call resets
	 * zoomState to 1 and returns 1.
	 */
	protected final float translateBy(float s, float n) {
		if (zoomState == 1) {
			if (zoomStep * 2 + s <= n) {
				n = s + zoomStep;
			} else {
				zoomState = -1;
			}
		} else {
			zoomState = 1;
			n = 1.0f;
		}
		return n;
	}

	public final AttributeSet getDisplayMatrix() {
		return attributes;
	}

	@Override
	protected final void onScaleChanged(float scale) {
		float minScale = getMinScale();
		if (scale < minScale) {
			zoomTo(minScale);
		}
	}

	@Override
	protected final void setDrawableInternal(Drawable drawable, Matrix initialMatrix, float minZoom, float maxZoom) {
		super.setDrawableInternal(drawable, initialMatrix, minZoom, maxZoom);
		// A third of the maximum scale: a maximum of 3 gives a step of 1.
		zoomStep = getMaxScale() / 3f;
	}

	// //////////////////
	// OnGestureListener
	// //////////////////

	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		boolean r = false;
		if (panEnabled) {
			if (null != e1 && null != e2) {
				if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
					return r;
				}
				if (scaleDetector.isInProgress()) {
					return r;
				}
				float scale = getScale();
				if (scale != 1f) {
					keepZoom = true;
					// GestureDetector reports distances as previous minus current position, so
					// negating them moves the content with the finger.
					scrollBy(-distanceX, -distanceY);
					invalidate();
					r = true;
				}
			}
		}
		return r;
	}

	@Override
	protected final void initScaleType() {
		super.initScaleType();

		final ViewConfiguration configuration = ViewConfiguration.get(getContext());
		touchSlop = configuration.getScaledTouchSlop();

		gestureListener = new GestureListener(this);
		scaleListener = new ScaleListener(this);

		scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
		gestureDetector = new GestureDetector(getContext(), gestureListener, null, true);

		zoomState = 1;
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		boolean r = false;
		if (panEnabled) {
			if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
				return r;
			}
			if (scaleDetector.isInProgress()) {
				return r;
			}
			float scale = getScale();

			if (scale != 1f) {
				float diffX = e2.getX() - e1.getX();
				float diffY = e2.getY() - e1.getY();

				if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
					keepZoom = true;
					// Scrolls half the displacement from down to up: a 300-pixel rightward swipe
					// faster than 800 pixels per second animates a 150-pixel scroll.
					animateScrollBy(diffX / 2, diffY / 2);
					invalidate();
					r = true;
				}
			}
		}
		return r;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		final int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			float scale = getScale();
			if (scale < getMinScale()) {
				zoomTo(getMinScale());
			}
			break;
		}
		return true;
	}
}
