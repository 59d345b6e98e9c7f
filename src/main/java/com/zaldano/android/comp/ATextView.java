/*
 * A WebView whose attribute-based constructor installs a TouchListener built around this view as
 * its touch listener.
 */
package com.zaldano.android.comp;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ATextView extends WebView {

	private int fontSize = 18;
	private String textColor = "#333333";

	public ATextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnTouchListener(new TouchListener(this));
	}
}
