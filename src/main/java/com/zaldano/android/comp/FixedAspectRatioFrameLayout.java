/*
 * A FrameLayout that keeps its height equal to its width times a ratio read from its styleable
 * attributes, forcing both as exact sizes in onMeasure. A ratio of 0, the default and also the
 * value left by the Context-only constructor, makes it measure like a plain FrameLayout.
 */
package com.zaldano.android.comp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import cc.calraria.ct.activity.R;

public class FixedAspectRatioFrameLayout extends FrameLayout {

	private float aspectRatio;

	public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public FixedAspectRatioFrameLayout(Context context) {
		super(context);

	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);
		aspectRatio = a.getFloat(0, 0.0f);
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (aspectRatio == 0.0f) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Example: a 400-pixel width and a ratio of 0.75 give a height of 300; the cast drops
			// any fraction.
			int height = (int) (width * aspectRatio);
			width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
			super.onMeasure(width, height);
		}
	}

}
