/*
 * Binds MelmeRioIGActivity's swipe-refresh layout and RecyclerView by id under a root view, the
 * window's decor view by default, and sets both fields to null in unbind. The layout set in
 * onCreate must already contain both ids when ButterKnife.bind runs.
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class MelmeRioIGActivity_ViewBinding implements Unbinder {
  private MelmeRioIGActivity target;

  @UiThread
  public MelmeRioIGActivity_ViewBinding(MelmeRioIGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MelmeRioIGActivity_ViewBinding(MelmeRioIGActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_china_times_ig, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_china_times_ig, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelmeRioIGActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
