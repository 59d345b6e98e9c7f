/*
 * Fills BaseWebActivity's three view fields by resource id and clears them again on unbind, in the
 * ButterKnife binding pattern.
 */
package cc.calraria.ct.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseWebActivity_ViewBinding implements Unbinder {
  public BaseWebActivity target;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.webview_swiper_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mConsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mConsLayout'", ConstraintLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView_front, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    // Clearing target makes unbind one-shot: a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mConsLayout = null;
    target.mWebView = null;
  }
}
