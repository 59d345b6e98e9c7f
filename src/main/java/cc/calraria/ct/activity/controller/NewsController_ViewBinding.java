/*
 * Binds and releases NewsController's swipe-refresh view. The constructor finds
 * R.id.swipeRefreshLayout in the given view as a SwipeRefreshLayout and stores it on the target,
 * and unbind clears both the target reference and that field.
 */
package cc.calraria.ct.activity.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.melmerio.activity.R;

public class NewsController_ViewBinding implements Unbinder {
  private NewsController target;

  @UiThread
  public NewsController_ViewBinding(NewsController target, View view) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsController target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
  }
}
