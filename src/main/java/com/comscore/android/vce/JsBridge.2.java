package com.comscore.android.vce;

import android.webkit.JavascriptInterface;

/**
 * JavaScript interface that passes page unload and load notifications from the page to the
 * {@link WebViewEventHandler}.
 */
final class JsBridge {
  private WebViewEventHandler owner;

  JsBridge(WebViewEventHandler owner) {
    this.owner = owner;
  }

  /**
   * Page JavaScript can call this method on API 17 and later only because it carries this
   * annotation.
   */
  @JavascriptInterface
  public final void wvUnload() {
    WebViewEventHandler.access$1100(owner);
  }

  @JavascriptInterface
  public final void wvload() {
    WebViewEventHandler.access$1500(owner);
  }
}
