/*
 * Wires a FavoriteNewsListActivity's layout views into its fields and sends clicks on two views to
 * its methods, then undoes all of it in unbind. The constructor looks up each id under a source
 * view and fails if a required view is missing or has the wrong type. The two clickable views are
 * kept in fields so unbind can detach their listeners. unbind may run only once, because a second
 * call throws.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;

public class FavoriteNewsListActivity_ViewBinding implements Unbinder {
  private FavoriteNewsListActivity target;

  /**
   * Held only so unbind can remove the click listener from this view later.
   */
  private View viewFloatingActionButton;

  private View viewBack;

  @UiThread
  public FavoriteNewsListActivity_ViewBinding(FavoriteNewsListActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteNewsListActivity_ViewBinding(final FavoriteNewsListActivity target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_favorite_news_activity_container, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    target.mDeleteAllImageView = Utils.findRequiredViewAsType(source, R.id.iv_delete_all, "field 'mDeleteAllImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_favorite_news, "field 'mRecyclerView'", EvriRexRecyclerView.class);
    // The view is fetched untyped first because it both fills a field and gets a click listener;
    // castView then checks that it really is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fab_up, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.fab_up, "field 'mFloatingActionButton'", FloatingActionButton.class);
    viewFloatingActionButton = view;
    // The debouncing listener collapses rapid repeated clicks, so one burst of taps calls
    // setFloatingActionButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setFloatingActionButton();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmptyRelativeLayout'", RelativeLayout.class);
    target.mEmptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'mEmptyMessageTextView'", TextView.class);
    // The back view is bound only to a method, so no field of target is set for it.
    view = Utils.findRequiredView(source, R.id.iv_top_bar_back, "method 'setBackImageView'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setBackImageView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteNewsListActivity target = this.target;
    // Because target is set to null just below, this check makes any second unbind throw instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTopBarRelativeLayout = null;
    target.mDeleteAllImageView = null;
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyRelativeLayout = null;
    target.mEmptyMessageTextView = null;

    // The listeners are removed so the views stop holding the anonymous listeners, which capture
    // target.
    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
