/*
 * An ImageView with two ways to draw. When the bitmap given to setImageBitmap is shorter than the
 * height offered in onMeasure, it is scaled up to that height and the view's layout width is set
 * to the scaled width; otherwise ImageView draws as usual under a pinch-zoom factor. Every touch
 * goes to a ScaleGestureDetector whose listener multiplies that factor and keeps it between 1 and
 * 5.
 */
package com.zaldano.android.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

public class EImageView extends ImageView {

	float scale = 1.0f;
	private Bitmap bitmap;
	private ScaleGestureDetector scaleDetector;
	private int viewWidth;
	private int viewHeight;

	public EImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	public EImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	public EImageView(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null && viewHeight > bitmap.getHeight()) {
			// Example: a 300-pixel-high view and a 100x150 bitmap give a factor of 2, a layout
			// width of 200 and a 200x300 drawing.
			float factorY = (float) viewHeight / bitmap.getHeight();
			Matrix matrix = new Matrix();
			matrix.postScale(factorY, factorY);

			ViewGroup.LayoutParams layoutParams = (this).getLayoutParams();
			layoutParams.width = (int) (bitmap.getWidth() * factorY);
			setLayoutParams(layoutParams);

			canvas.drawBitmap(bitmap, matrix, null);
		} else {
			canvas.save();
			// Scaling is about the canvas origin, so zoom grows from the top-left corner; save and
			// restore keep it from carrying into later drawing.
			canvas.scale(scale, scale);
			super.onDraw(canvas);
			canvas.restore();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Let the ScaleGestureDetector inspect all events.
		scaleDetector.onTouchEvent(ev);
		// Returning true claims the whole gesture, so the detector keeps getting the move and up
		// events it needs.
		return true;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		bitmap = bm;
		super.setImageBitmap(bm);
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			scale *= detector.getScaleFactor();

			// Don't let the object get too small or too large.
			if (scale <= 1.0f) {
				scale = 1.0f;
			} else if (scale >= 5.0f) {
				scale = 5.0f;
			}

			invalidate();
			return true;
		}
	}

}
