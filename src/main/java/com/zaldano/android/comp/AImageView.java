/*
 * Keeps the bitmap passed to setImageBitmap and draws it in onDraw at a single scale large enough
 * to fill both the width and the height recorded in onMeasure, starting at the top-left, so any
 * overflow is cut off; without a bitmap, ImageView draws.
 */
package com.zaldano.android.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AImageView extends ImageView {

	private Bitmap bitmap;
	private int viewWidth;
	private int viewHeight;

	public AImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AImageView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			float scaleX = (float) viewWidth / bitmap.getWidth();
			float scaleY = (float) viewHeight / bitmap.getHeight();
			// Example: a 100x300 view and a 50x50 bitmap give scaleX 2 and scaleY 6, so scale 6
			// draws it 300x300 and crops 200 pixels of width.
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
		// Only this setter fills the field, so images set through other ImageView setters leave an
		// earlier bitmap in place; null hands drawing back to ImageView.
		bitmap = bm;
		super.setImageBitmap(bm);
	}

}
