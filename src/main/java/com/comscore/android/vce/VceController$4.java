/*
 * Keeps a controller and a WebView, then asks the controller's taskRunner to run the
 * VceController$4$1 teardown on the UI thread, ignoring any failure to schedule it.
 */
package com.comscore.android.vce;

import android.webkit.WebView;

final class VceController$4 implements Runnable
{
  final VceController controller;
  final WebView webView;
  
  VceController$4(VceController controller, WebView webView)
  {
    this.controller = controller;
    this.webView = webView;
  }
  
  @Override
  public final void run()
  {
    try
    {
      this.controller.taskRunner.executeOnUiThread(new VceController$4$1(this));
    }
    catch (Exception localException) {}
  }
}
