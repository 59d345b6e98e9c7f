/*
 * Binds KeywordFragment's annotated view fields and its back-button click handler to views found
 * under a root view, and unbind reverses every binding.
 */
package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class KeywordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private KeywordFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View backImageView;

  @UiThread
  public KeywordFragment_ViewBinding(final KeywordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of another type, and the quoted
    // field name is used in that error message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.keyword_appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyword_topBar_relativeLayout, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.keyword_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.keyword_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.keyword_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.keyword_floatingActionButton, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.mEmptyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyword_empty_relativeLayout, "field 'mEmptyRelativeLayout'", RelativeLayout.class);
    target.mEmptyItemTextView = Utils.findRequiredViewAsType(source, R.id.keyword_item_empty_textView, "field 'mEmptyItemTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.keyword_backImageView, "method 'setBackImageView'");
    backImageView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been released
    // on the main thread, so a fast double tap calls setBackImageView once.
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
    KeywordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any later unbind hits the guard above.
    this.target = null;

    // Nulling these fields is why KeywordFragment's delayed callbacks check its views for null.
    target.mAppBarLayout = null;
    target.mTopBarRelativeLayout = null;
    target.mTitleTextView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;
    target.mEmptyRelativeLayout = null;
    target.mEmptyItemTextView = null;

    // Detaching the listener stops a later click from reaching an unbound fragment.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
