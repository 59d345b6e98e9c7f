/*
 * Image view whose measured height follows its drawable's aspect ratio at the width offered: width
 * 480 with a 320x50 drawable gives height 75.
 */
package com.velvozo.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {

    public int scaledHeight = 0;

	public AspectRatioImageView(Context context) {
		super(context);
	}
	
	public AspectRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without a drawable, the height from the previous measure is kept, 0 initially.
        if (getDrawable() != null)
        	scaledHeight = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
    		
        setMeasuredDimension(width, scaledHeight);
	} 
	
}
