/*
 * Finds MelmeRioIGActivity's swipe refresh layout and recycler view by id and assigns them to its
 * fields; unbind sets them back to null. The one-argument constructor uses the window's decor view
 * as the root.
 */
package cc.calraria.ct.activity.activities.ig;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class MelmeRioIGActivity_ViewBinding implements Unbinder {
  public MelmeRioIGActivity target;

  @UiThread
  public MelmeRioIGActivity_ViewBinding(MelmeRioIGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MelmeRioIGActivity_ViewBinding(MelmeRioIGActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelmeRioIGActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
