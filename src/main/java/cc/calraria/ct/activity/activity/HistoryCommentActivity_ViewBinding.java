/*
 * Finds the views of a HistoryCommentActivity layout, stores them in the activity's fields, and
 * wires two click handlers to activity methods; unbind reverses both. It must be built after the
 * activity's content view is set, because every lookup is required and throws if its id is absent.
 * The binding owns the listener registrations and keeps the clicked views so it can detach them
 * later.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class HistoryCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HistoryCommentActivity target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View viewFloatingActionButton;

  /**
   * The back image has no field on the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View viewBackImage;

  @UiThread
  public HistoryCommentActivity_ViewBinding(HistoryCommentActivity target) {
    // The window's decor view is the search root, so any view in the activity's full hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryCommentActivity_ViewBinding(final HistoryCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from source, and the typed form also fails
    // when the view is not of the given class.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.historyCommentActivity_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.historyCommentActivity_TopBarRelativeLayout, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.historyCommentActivity_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyCommentActivity_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The description names both the field and the method so a failure message says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.historyCommentActivity_FloatingActionButton, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.historyCommentActivity_FloatingActionButton, "field 'mFloatingActionButton'", FloatingActionButton.class);
    viewFloatingActionButton = view;
    // DebouncingOnClickListener filters rapid repeat taps, so the handler runs once per burst;
    // this anonymous class captures the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFloatingActionButton();
      }
    });
    target.mEmptyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.historyCommentActivity_EmptyRelativeLayout, "field 'mEmptyRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.historyCommentActivity_BackImageView, "method 'setBackImageView'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackImageView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCommentActivity target = this.target;
    // Unbinding twice is a caller error and fails fast rather than touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTopBarRelativeLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;
    target.mEmptyRelativeLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // stop keeping it reachable.
    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
