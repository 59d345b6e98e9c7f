/*
 * Holds one pending WebView and URL, set by start. On run, it passes them to the AdEventSink if
 * the view still exists, then clears both so start can be used again.
 */
package com.comscore.android.vce;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

final class ViewLoader implements Runnable {
	private WeakReference<WebView> viewRef;
	private AdEventSink listener;

	@SuppressWarnings("unused")
	private String data;
	private String url;
	private Boolean started;

	ViewLoader(final AdEventSink listener) {
		this.listener = listener;
		this.started = false;
	}

	public final Boolean getStarted() {
		return this.started;
	}

	public final synchronized void start(final WebView webView, final String url, final String data) {
		// A call made while a load is pending is ignored, so the first start wins until run resets
		// the flag.
		if (this.started)
			return;

		// A weak reference lets the WebView be collected before run, in which case the listener is
		// skipped.
		this.viewRef = new WeakReference<WebView>(webView);
		this.url = url;
		this.started = true;
		this.data = data;
	}

	@Override
	public final void run() {
		try {
			if (this.viewRef != null) {
				final WebView wv = this.viewRef.get();
				if (wv != null) {
					this.listener.onViewLoaded(wv, this.url);
				}
				this.viewRef.clear();
			}
			// The flag resets whether or not the view survived.
			this.started = false;
		} catch (final Exception exception) {
		}
	}
}
