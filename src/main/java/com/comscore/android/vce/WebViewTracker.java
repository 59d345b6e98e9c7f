package com.comscore.android.vce;

import android.webkit.WebViewClient;

/**
 * The WebViewTracker forwards information from the associated {@link WebViewClient} to the
 * {@link WebViewEventHandler}. In addition, it stores a reference to the original delegate
 * {@link WebViewClient}, and provides a forwarding for {@link WebViewClient} as a wrapper.
 */
final class WebViewTracker {
  private final ActivityHelper settings;
  private final WebViewEventHandler listener;
  private boolean active;
  /**
   * Both references are weak. The wrapper must be held strongly elsewhere, such as by the WebView
   * it is installed on, or getWrapper returns null.
   */
  private TaggedWeakReference<WebViewClient> wrapperRef;
  private TaggedWeakReference<WebViewClient> clientRef;

  /**
   * Clearing both references and deactivating stops forwarding; getWrapper returns null
   * afterwards.
   */
  final void release() {
    active = false;
    clientRef.clear();
    wrapperRef.clear();
  }

  WebViewTracker(AdContext context, ActivityHelper settings, WebViewEventHandler listener,
      WebViewClient client) {
    this.settings = settings;
    this.listener = listener;
    this.active = true;
    ForwardingWebViewClient wrapper;
    // The Lollipop wrapper adds the API 21 callback overloads.
    if (ActivityHelper.isLollipopOrLater()) {
      wrapper = new LollipopWebViewClient(this, client);
    } else {
      wrapper = new ForwardingWebViewClient(this, client);
    }
    wrapperRef = new TaggedWeakReference<WebViewClient>(wrapper);
    clientRef = new TaggedWeakReference<WebViewClient>(client);
  }

  final void deactivate() {
    this.active = false;
  }

  final void onScaleChanged(float newScale) {
    // Callbacks are dropped after deactivate or release.
    if (active) {
      listener.onClientScaleChanged(newScale);
    }
  }

  final void onPageFinished() {
    if (active) {
      listener.onClientPageFinished();
    }
  }

  final void onPageStarted() {
    if (active) {
      listener.onClientPageStarted();
    }
  }

  final WebViewClient getWrapper() {
    return wrapperRef.get();
  }
}
