/*
 * Binds NewsController's swipe refresh layout by id and loads the news ad unit-id string array
 * into vponIds through the source view's resources. unbind clears only the layout field, leaving
 * vponIds set, and throws if called a second time.
 */
package cc.calraria.ct.activity.controllers;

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
  public NewsController_ViewBinding(NewsController target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newsController_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Read from resources rather than found in the view tree, so no view lookup can fail here.
    target.vponIds = source.getContext().getResources().getStringArray(R.array.vpon_ad_unitid_news);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
  }
}
