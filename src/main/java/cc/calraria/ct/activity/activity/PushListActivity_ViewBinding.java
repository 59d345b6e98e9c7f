/*
 * Binds views of a PushListActivity with ButterKnife. The constructor looks up six views by
 * resource id and stores them in the activity's fields. It also wires the floating action button
 * and the back image to activity methods through debouncing click listeners. Those two clicked
 * views are kept here so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's bound view fields are null.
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

import cc.calraria.melmerio.activity.R;

public class PushListActivity_ViewBinding implements Unbinder {
  private PushListActivity target;

  private View floatingActionButtonView;

  private View backImageView;

  @UiThread
  public PushListActivity_ViewBinding(PushListActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushListActivity_ViewBinding(final PushListActivity target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_relative_layout, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    target.mEmptyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.empty_relative_layout, "field 'mEmptyRelativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The floating action button gets both a field and a click handler, so it is fetched untyped
    // first and cast afterwards. A missing view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.floating_action_button, "field 'mFloatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFloatingActionButton();
      }
    });
    // The back image only gets a click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back_image_view, "method 'setBackImageView'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBackImageView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushListActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTopBarRelativeLayout = null;
    target.mEmptyRelativeLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;

    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
