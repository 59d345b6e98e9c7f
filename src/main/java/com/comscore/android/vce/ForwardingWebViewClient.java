/*
 * Wraps an app-supplied WebViewClient so that each WebView callback goes to that client only when
 * OverrideDetector.isOverridden reports that its class overrides the callback, given the method
 * name and parameter types; otherwise the base WebViewClient behavior runs. After the page-start,
 * page-finish and scale callbacks have been forwarded, the same event goes to a WebViewTracker
 * that is held weakly, so the tracker is notified after the app's own handler has run. Callbacks
 * that return a value hand back whatever the chosen handler produced.
 */
package com.comscore.android.vce;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwarding implementation of {@link WebViewClient}. Delegates the callbacks of
 * {@link WebViewClient} to the client provided upon construction when that client overrides them,
 * and reports page and scale changes to the {@link WebViewTracker}.
 */
@SuppressWarnings({"deprecation", "ObjectEquality"})
class ForwardingWebViewClient extends WebViewClient {
  // Held weakly so that the wrapper installed on the WebView does not keep the tracker reachable.
  // Once the tracker is collected, get() returns null and the tracking callbacks skip
  // notification.
  private TaggedWeakReference<WebViewTracker> tracker;

  // The client whose callbacks are forwarded. It is package-visible so the API 21 subclass can
  // reach it, and it may be null, in which case every callback takes the superclass path.
  WebViewClient delegate;

  @SuppressWarnings("ObjectEquality")
  ForwardingWebViewClient(WebViewTracker tracker, WebViewClient delegate) {
    this.tracker = new TaggedWeakReference<WebViewTracker>(tracker);
    this.delegate = delegate;
  }

  @Override
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    // The boolean parameter is described as Boolean.TYPE, the primitive class, to match a
    // primitive boolean in the delegate's method signature.
    if (delegate != null && OverrideDetector
        .isOverridden("doUpdateVisitedHistory", delegate, WebView.class, String.class,
            Boolean.TYPE)) {
      delegate.doUpdateVisitedHistory(view, url, isReload);
    } else {
      super.doUpdateVisitedHistory(view, url, isReload);
    }
  }

  @Override
  public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    if (delegate != null && OverrideDetector
        .isOverridden("onFormResubmission", delegate, WebView.class, Message.class, Message.class)) {
      delegate.onFormResubmission(view, dontResend, resend);
    } else {
      super.onFormResubmission(view, dontResend, resend);
    }
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    if (delegate != null && OverrideDetector
        .isOverridden("onLoadResource", delegate, WebView.class, String.class)) {
      delegate.onLoadResource(view, url);
    } else {
      super.onLoadResource(view, url);
    }
  }

  // The delegate or superclass runs first and the tracker second, so tracking sees the finished
  // page after the app has handled it. The tracker is looked up on each call because it may have
  // been collected since the last one.
  @Override
  public void onPageFinished(WebView view, String url) {
    if (delegate != null && OverrideDetector
        .isOverridden("onPageFinished", delegate, WebView.class, String.class)) {
      delegate.onPageFinished(view, url);
    } else {
      super.onPageFinished(view, url);
    }
    WebViewTracker localTracker = null;
    if (tracker != null) {
      localTracker = tracker.get();
    }
    if (localTracker != null) {
      localTracker.onPageFinished();
    }
  }

  // Uses the same order as onPageFinished. The url and favicon go only to the app's handler or the
  // default; the tracker is told just that a page started.
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    if (delegate != null && OverrideDetector
        .isOverridden("onPageStarted", delegate, WebView.class, String.class, Bitmap.class)) {
      delegate.onPageStarted(view, url, favicon);
    } else {
      super.onPageStarted(view, url, favicon);
    }
    WebViewTracker localTracker = null;
    if (tracker != null) {
      localTracker = tracker.get();
    }
    if (localTracker != null) {
      localTracker.onPageStarted();
    }
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    if (delegate != null && OverrideDetector
        .isOverridden("onReceivedError", delegate, WebView.class, Integer.TYPE, String.class,
            String.class)) {
      delegate.onReceivedError(view, errorCode, description, failingUrl);
    } else {
      super.onReceivedError(view, errorCode, description, failingUrl);
    }
  }

  @Override
  public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
      String realm) {
    if (delegate != null && OverrideDetector
        .isOverridden("onReceivedHttpAuthRequest", delegate, WebView.class, HttpAuthHandler.class,
            String.class, String.class)) {
      delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    } else {
      super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }
  }

  @Override
  public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    if (delegate != null && OverrideDetector
        .isOverridden("onReceivedLoginRequest", delegate, WebView.class, String.class, String.class,
            String.class)) {
      delegate.onReceivedLoginRequest(view, realm, account, args);
    } else {
      super.onReceivedLoginRequest(view, realm, account, args);
    }
  }

  // Without a delegate override the error goes to the base WebViewClient, so platform default
  // handling decides on the handler, not the app.
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    if (delegate != null && OverrideDetector
        .isOverridden("onReceivedSslError", delegate, WebView.class, SslErrorHandler.class,
            SslError.class)) {
      delegate.onReceivedSslError(view, handler, error);
    } else {
      super.onReceivedSslError(view, handler, error);
    }
  }

  // Only newScale reaches the tracker; oldScale goes just to the delegate or the superclass. For
  // example, a pinch from 1.0 to 1.5 reports 1.5.
  @Override
  public void onScaleChanged(WebView view, float oldScale, float newScale) {
    if (delegate != null && OverrideDetector
        .isOverridden("onScaleChanged", delegate, WebView.class, Float.TYPE, Float.TYPE)) {
      delegate.onScaleChanged(view, oldScale, newScale);
    } else {
      super.onScaleChanged(view, oldScale, newScale);
    }
    WebViewTracker localTracker = null;
    if (tracker != null) {
      localTracker = tracker.get();
    }
    if (localTracker != null) {
      localTracker.onScaleChanged(newScale);
    }
  }

  @Override
  public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    if (delegate != null && OverrideDetector
        .isOverridden("onUnhandledKeyEvent", delegate, WebView.class, KeyEvent.class)) {
      delegate.onUnhandledKeyEvent(view, event);
    } else {
      super.onUnhandledKeyEvent(view, event);
    }
  }

  // The value-returning callbacks return the chosen handler's result unchanged, so the WebView
  // acts on the app's answer whenever the app overrides the method.
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    if (delegate != null && OverrideDetector
        .isOverridden("shouldInterceptRequest", delegate, WebView.class, String.class)) {
      return delegate.shouldInterceptRequest(view, url);
    } else {
      return super.shouldInterceptRequest(view, url);
    }
  }

  @Override
  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    if (delegate != null && OverrideDetector
        .isOverridden("shouldOverrideKeyEvent", delegate, WebView.class, KeyEvent.class)) {
      return delegate.shouldOverrideKeyEvent(view, event);
    } else {
      return super.shouldOverrideKeyEvent(view, event);
    }
  }

  // When the delegate does not override this method, the superclass answers, which leaves URL
  // loading to the WebView itself.
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (delegate != null && OverrideDetector
        .isOverridden("shouldOverrideUrlLoading", delegate, WebView.class, String.class)) {
      return delegate.shouldOverrideUrlLoading(view, url);
    } else {
      return super.shouldOverrideUrlLoading(view, url);
    }
  }
}
