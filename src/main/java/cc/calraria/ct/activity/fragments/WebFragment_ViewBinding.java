/*
 * ButterKnife binding for WebFragment. The constructor assigns the fragment's four view fields
 * from the inflated layout and throws if any id is missing or has the wrong type; unbind nulls
 * those fields again.
 */
package cc.calraria.ct.activity.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.NestedScrollWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // The view at webView in the layout must be a NestedScrollWebView, or the type check throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", NestedScrollWebView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mWebRelativeLayout = Utils.findRequiredViewAsType(source, R.id.webRelativeLayout, "field 'mWebRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final WebFragment target = this.target;
    // target is null after the first unbind, so a second call throws IllegalStateException instead
    // of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWebView = null;
    target.mSwipeRefreshLayout = null;
    target.mFrameLayout = null;
    target.mWebRelativeLayout = null;
  }
}
