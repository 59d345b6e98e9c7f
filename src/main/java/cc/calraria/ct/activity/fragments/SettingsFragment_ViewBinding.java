/*
 * ButterKnife view binding for SettingsFragment. The constructor looks up required views in the
 * inflated layout and assigns six TextView and LinearLayout fields on the fragment. It also
 * attaches debounced click listeners to seven views, each calling the matching fragment method.
 * Those seven views are kept in this object's fields so that unbind can detach the listeners and
 * null the fragment's fields, and unbind may run only once.
 */
package cc.calraria.ct.activity.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SettingsFragment target;

  /**
   * Each listener view field holds a view that received a click listener, including views with no
   * field on the fragment, so unbind can remove that listener later.
   */
  private View clearCacheView;

  private View changeTextView;

  private View goCommentView;

  private View clearSearchRecordView;

  private View clearReadRecordView;

  private View guideView;

  private View employeeView;

  /**
   * Must run on the UI thread. The findRequired and castView helpers throw if an id is missing
   * from source or has the wrong type, and the quoted text names the field or method in the error
   * message.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mTextSizeTextView = Utils.findRequiredViewAsType(source, R.id.textSizeTextView, "field 'mTextSizeTextView'", TextView.class);
    // One lookup serves both the field and the click handler: the same view is cast for
    // mClearCacheLinearLayout and kept in clearCacheView.
    view = Utils.findRequiredView(source, R.id.clearCacheLinearLayout, "field 'mClearCacheLinearLayout' and method 'setClearCacheLinearLayout'");
    target.mClearCacheLinearLayout = Utils.castView(view, R.id.clearCacheLinearLayout, "field 'mClearCacheLinearLayout'", LinearLayout.class);
    clearCacheView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap runs setClearCacheLinearLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.setClearCacheLinearLayout();
      }
    });
    target.mClearCacheTitleTextView = Utils.findRequiredViewAsType(source, R.id.clearCacheTitleTextView, "field 'mClearCacheTitleTextView'", TextView.class);
    target.mClearCacheValueTextView = Utils.findRequiredViewAsType(source, R.id.clearCacheValueTextView, "field 'mClearCacheValueTextView'", TextView.class);
    target.mIsDebugTextView = Utils.findRequiredViewAsType(source, R.id.isDebugTextView, "field 'mIsDebugTextView'", TextView.class);
    target.mVersionNameTextView = Utils.findRequiredViewAsType(source, R.id.versionNameTextView, "field 'mVersionNameTextView'", TextView.class);
    // Views bound only for a click method get no field on the fragment, so changeTextView is the
    // only reference kept to this view.
    view = Utils.findRequiredView(source, R.id.changeTextLayout, "method 'setChangeTextLayout'");
    changeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.setChangeTextLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.goCommentTextView, "method 'setGoCommentTextView'");
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.setGoCommentTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchRecordTextView, "method 'setClearSearchRecordTextView'");
    clearSearchRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.setClearSearchRecordTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearReadRecordTextView, "method 'setClearReadRecordTextView'");
    clearReadRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.setClearReadRecordTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.guideTextView, "method 'setGuideTextView'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.setGuideTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.employeeTextView, "method 'setEmployeeTextView'");
    employeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.setEmployeeTextView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final SettingsFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTextSizeTextView = null;
    target.mClearCacheLinearLayout = null;
    target.mClearCacheTitleTextView = null;
    target.mClearCacheValueTextView = null;
    target.mIsDebugTextView = null;
    target.mVersionNameTextView = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // fragment.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    changeTextView.setOnClickListener(null);
    changeTextView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;
    clearSearchRecordView.setOnClickListener(null);
    clearSearchRecordView = null;
    clearReadRecordView.setOnClickListener(null);
    clearReadRecordView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    employeeView.setOnClickListener(null);
    employeeView = null;
  }
}
