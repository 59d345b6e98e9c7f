/*
 * Binds a HomeVideosController to its inflated layout. The constructor stores the swipe layout and
 * RecyclerView on the target and sends debounced clicks on the search image to setSearchImageView.
 * It also reads the per-screen item count from an integer resource into
 * mShowItemCountForScreenSize. unbind, allowed once, nulls the two view fields and detaches the
 * search listener, leaving the integer as it was.
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class HomeVideosController_ViewBinding implements Unbinder {
  private HomeVideosController target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View searchView;

  @UiThread
  public HomeVideosController_ViewBinding(final HomeVideosController target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchImageView, "method 'setSearchImageView'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSearchImageView();
      }
    });
    // Read from resources at bind time, so it follows the current configuration; no view lookup is
    // involved.
    target.mShowItemCountForScreenSize = source.getContext().getResources().getInteger(R.integer.main_section_show_item_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideosController target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
