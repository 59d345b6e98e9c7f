/*
 * Adds forwarding for two callbacks available from API 21, client certificate requests and request
 * interception by WebResourceRequest, using the same override test and superclass fallback as its
 * parent, whose tracker notifications it inherits.
 */
package com.comscore.android.vce;

import android.annotation.TargetApi;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sub-class of ForwardingWebViewClient that wraps the new methods added in API 21.
 */
final class LollipopWebViewClient extends ForwardingWebViewClient {

  /**
   * WebViewTracker chooses this class on API 21 and later; the constructor passes both arguments
   * straight to the parent.
   */
  LollipopWebViewClient(WebViewTracker tracker, WebViewClient delegate) {
    super(tracker, delegate);
  }

  @TargetApi(21)
  @Override
  public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    if (delegate != null && OverrideDetector
        .isOverridden("onReceivedClientCertRequest", delegate, WebView.class,
            ClientCertRequest.class)) {
      delegate.onReceivedClientCertRequest(view, request);
    } else {
      super.onReceivedClientCertRequest(view, request);
    }
  }

  /**
   * This overloads the inherited String-based shouldInterceptRequest. Because the override test
   * names WebResourceRequest as the parameter type, it matches only this overload.
   */
  @TargetApi(21)
  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    if (delegate != null && OverrideDetector
        .isOverridden("shouldInterceptRequest", delegate, WebView.class, WebResourceRequest.class)) {
      return delegate.shouldInterceptRequest(view, request);
    } else {
      return super.shouldInterceptRequest(view, request);
    }
  }
}
