/*
 * Finds the views of a HistoryReadNewsListActivity layout, assigns them to its fields, and routes
 * clicks on the delete-all icon, the floating button and the back image to activity methods. It
 * must be created after the content view is set, since each lookup is required and throws when its
 * id is missing. The binding keeps the three clicked views so unbind can detach their listeners
 * and clear the fields, after which it cannot be used again.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.view.EvriRexRecyclerView;
import cc.calraria.ct.activity.R;

public class HistoryReadNewsListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private HistoryReadNewsListActivity target;

  /**
   * Held so unbind can take the listener off the delete-all icon.
   */
  private View viewDeleteAllImage;

  private View viewFloatingActionButton;

  /**
   * The back image has no field on the activity, so only this reference lets unbind detach its
   * listener.
   */
  private View viewBackImage;

  @UiThread
  public HistoryReadNewsListActivity_ViewBinding(HistoryReadNewsListActivity target) {
    // Searching from the decor view reaches every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryReadNewsListActivity_ViewBinding(final HistoryReadNewsListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, and the typed variant also fails if the view
    // is not of the expected class.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.historyReadNewsList_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.historyReadNewsList_TopBarRelativeLayout, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    // The description names the field and the method, so an error reports every binding that
    // depended on this view.
    view = Utils.findRequiredView(source, R.id.historyReadNewsList_DeleteAllImageView, "field 'mDeleteAllImageView' and method 'setDeleteAllImageView'");
    target.mDeleteAllImageView = Utils.castView(view, R.id.historyReadNewsList_DeleteAllImageView, "field 'mDeleteAllImageView'", ImageView.class);
    viewDeleteAllImage = view;
    // The debouncing listener drops rapid repeated taps, so one burst triggers a single delete; it
    // also captures the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDeleteAllImageView();
      }
    });
    // The field's type is EvriRexRecyclerView, so the layout must declare that class for the cast
    // to pass.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyReadNewsList_EvriRexRecyclerView, "field 'mRecyclerView'", EvriRexRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.historyReadNewsList_FloatingActionButton, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.historyReadNewsList_FloatingActionButton, "field 'mFloatingActionButton'", FloatingActionButton.class);
    viewFloatingActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFloatingActionButton();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.historyReadNewsList_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.historyReadNewsList_BackImageView, "method 'setBackImageView'");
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
    HistoryReadNewsListActivity target = this.target;
    // Calling unbind twice is treated as an error instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTopBarRelativeLayout = null;
    target.mDeleteAllImageView = null;
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views
    // stop keeping it reachable.
    viewDeleteAllImage.setOnClickListener(null);
    viewDeleteAllImage = null;
    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
