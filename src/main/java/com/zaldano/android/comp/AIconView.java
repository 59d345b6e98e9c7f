/*
 * Draws a bitmap given through setImageBitmap itself, scaled uniformly so it covers the whole size
 * offered in onMeasure, anchored at the top-left corner and cropped on the overflowing side; with
 * no bitmap set, ImageView draws as usual.
 */
package com.zaldano.android.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AIconView extends ImageView {

	private Bitmap bitmap;
	private int viewWidth;
	private int viewHeight;

	public AIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AIconView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			float scaleX = (float) viewWidth / bitmap.getWidth();
			float scaleY = (float) viewHeight / bitmap.getHeight();
			// The larger ratio wins so both sides get covered: a 200x100 view and a 100x100 bitmap
			// give 2 and 1, so the bitmap is drawn 200x200 and its lower half falls outside the
			// view.
			float scale = (scaleX > scaleY) ? scaleX : scaleY;
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);
			canvas.drawBitmap(bitmap, matrix, null);
		} else {
			super.onDraw(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		bitmap = bm;
		super.setImageBitmap(bm);
	}

}
