/*
 * Binds and unbinds AppADActivity's WebView field, which ButterKnife.bind triggers, looking it up
 * by id under the given root view (the window's decor view by default).
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class AppADActivity_ViewBinding implements Unbinder {
  private AppADActivity target;

  @UiThread
  public AppADActivity_ViewBinding(AppADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppADActivity_ViewBinding(AppADActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_app_adactivity, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppADActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
