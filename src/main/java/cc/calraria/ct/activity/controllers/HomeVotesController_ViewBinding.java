/*
 * Connects HomeVotesController to its views: the constructor finds each required view in the
 * source view by id, casts it and writes it into the controller's fields, then routes the floating
 * button's clicks to setFloatingActionButton. unbind reverses this by nulling those fields and
 * removing the click listener. Each binding can be undone once; a second unbind throws
 * IllegalStateException.
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class HomeVotesController_ViewBinding implements Unbinder {
  private HomeVotesController target;

  private View fabView;

  @UiThread
  public HomeVotesController_ViewBinding(final HomeVotesController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has another type.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_home, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.fab_home, "field 'mFloatingActionButton'", FloatingActionButton.class);
    // The button view is kept so unbind can remove its click listener.
    fabView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one double tap
    // triggers setFloatingActionButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFloatingActionButton();
      }
    });
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.home_top_menu_linear, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataImageView = Utils.findRequiredViewAsType(source, R.id.home_noDataImageView, "field 'mNoDataImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVotesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeat call hit the exception above.
    this.target = null;

    target.mAppBarLayout = null;
    target.mFloatingActionButton = null;
    target.mTopBarRelativeLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataImageView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
