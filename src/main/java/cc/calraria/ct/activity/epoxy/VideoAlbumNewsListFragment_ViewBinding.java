/*
 * Connects the fragment's three @BindView fields to views looked up by id in the inflated layout;
 * ButterKnife.bind in the fragment's onCreateView calls this constructor. Each lookup throws if
 * the view is missing or has the wrong type. unbind sets all three fields back to null and can run
 * only once per binding.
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

public class VideoAlbumNewsListFragment_ViewBinding implements Unbinder {
  public VideoAlbumNewsListFragment target;

  @UiThread
  public VideoAlbumNewsListFragment_ViewBinding(VideoAlbumNewsListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_create_group_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.news_list_relative_layout, "field 'mRelativeLayout'", NewsPageViewpage2Container.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_create_group_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumNewsListFragment target = this.target;
    // target is cleared after the first call, so a second unbind call throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRelativeLayout = null;
    target.mRecyclerView = null;
  }
}
