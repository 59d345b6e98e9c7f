/*
 * Tears down a WebView on the UI thread: if ActivityHelper.isValid accepts it, the view gets a
 * plain client, loads a blank page and is destroyed, and any exception is ignored.
 */
package com.comscore.android.vce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class VceController$4$1 implements Runnable
{
  private VceController$4 outer;
  
  VceController$4$1(VceController$4 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void run()
  {
    VceController controller = this.outer.controller;
    WebView webView = this.outer.webView;
    try
    {
      if (ActivityHelper.isValid(webView))
      {
        // A plain client is set first so the blank-page load no longer reaches the previous
        // client's callbacks.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("about:blank");
        webView.destroy();
      }
    }
    catch (Exception localException) {}
  }
}
