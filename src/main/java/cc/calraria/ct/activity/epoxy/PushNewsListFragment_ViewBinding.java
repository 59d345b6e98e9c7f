/*
 * Fills the three view fields of PushNewsListFragment from an inflated layout and clears them
 * again on unbind. The constructor must run before unbind, and unbind works only once.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;

public class PushNewsListFragment_ViewBinding implements Unbinder {
  public PushNewsListFragment target;

  @UiThread
  public PushNewsListFragment_ViewBinding(PushNewsListFragment target, View source) {
    this.target = target;

    // A view whose id is missing, or which is of the wrong type, makes the lookup fail here
    // instead of leaving a null field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mRelativeLayout'", NewsPageViewpage2Container.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushNewsListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRelativeLayout = null;
    target.mRecyclerView = null;
  }
}
