/*
 * Connects HostNewsListFragment to its inflated layout through ButterKnife: the constructor looks
 * up the refresh layout, the container and the RecyclerView by id and stores them in the fragment,
 * and unbind sets those fields back to null. findRequiredViewAsType throws when an id is missing
 * or belongs to another view type, so the layout must hold all three.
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

public class HostNewsListFragment_ViewBinding implements Unbinder {
  public HostNewsListFragment target;

  @UiThread
  public HostNewsListFragment_ViewBinding(HostNewsListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRelativeLayout'", NewsPageViewpage2Container.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostNewsListFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRelativeLayout = null;
    target.mRecyclerView = null;
  }
}
