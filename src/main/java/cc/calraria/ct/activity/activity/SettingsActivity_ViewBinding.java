/*
 * Connects SettingsActivity's annotated fields and click methods to the views in its layout, and
 * undoes those links on request. The constructor finds each required view by id under a root view
 * and assigns the field views into the activity. On every clickable view it sets a
 * DebouncingOnClickListener that forwards the click to the matching activity method. Those
 * clickable views are kept in this object's fields so unbind can detach them. unbind may run once
 * and nulls both the activity's view fields and the listeners.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each view field holds a clickable view so unbind can remove its listener.
   */
  private View clearCacheView;

  private View backView;

  private View textLayoutView;

  private View commentView;

  private View clearSearchRecordView;

  private View clearReadRecordView;

  private View guideView;

  private View employeeView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the root, so any id in the content view is found;
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view is of the wrong class; the quoted text
    // names the field in that error.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.liL_setting_topbar, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextSizeTextView = Utils.findRequiredViewAsType(source, R.id.tV_setting_text_size_value, "field 'mTextSizeTextView'", TextView.class);
    // This view backs both a field and a click method, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.liL_setting_clear_cache, "field 'mClearCacheLinearLayout' and method 'setClearCacheLinearLayout'");
    target.mClearCacheLinearLayout = Utils.castView(view, R.id.liL_setting_clear_cache, "field 'mClearCacheLinearLayout'", LinearLayout.class);
    clearCacheView = view;
    // The debouncing listener ignores a click that lands right after one it has just handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClearCacheLinearLayout();
      }
    });
    target.mClearCacheTitleTextView = Utils.findRequiredViewAsType(source, R.id.tV_setting_clear_cache_title, "field 'mClearCacheTitleTextView'", TextView.class);
    target.mClearCacheValueTextView = Utils.findRequiredViewAsType(source, R.id.tV_setting_clear_cache_value, "field 'mClearCacheValueTextView'", TextView.class);
    target.mIsDebugTextView = Utils.findRequiredViewAsType(source, R.id.tV_setting_is_debug, "field 'mIsDebugTextView'", TextView.class);
    target.mVersionNameTextView = Utils.findRequiredViewAsType(source, R.id.tV_setting_version_name, "field 'mVersionNameTextView'", TextView.class);
    // The back arrow only triggers a method, so the activity gets no field for it; the view is
    // kept only here.
    view = Utils.findRequiredView(source, R.id.iV_setting_back, "method 'setBackImageView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackImageView();
      }
    });
    view = Utils.findRequiredView(source, R.id.liL_setting_text_layout, "method 'setChangeTextLayout'");
    textLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChangeTextLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.liL_setting_comment, "method 'setGoCommentTextView'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGoCommentTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.liL_setting_clear_search_record, "method 'setClearSearchRecordTextView'");
    clearSearchRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClearSearchRecordTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.liL_setting_clear_read_record, "method 'setClearReadRecordTextView'");
    clearReadRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClearReadRecordTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.liL_setting_guide, "method 'setGuideTextView'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGuideTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.liL_setting_employee, "method 'setEmployeeTextView'");
    employeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmployeeTextView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this object no longer refers to the activity.
    this.target = null;

    // The activity's view fields are set to null so it stops holding the views after unbinding.
    target.mLinearLayout = null;
    target.mTextSizeTextView = null;
    target.mClearCacheLinearLayout = null;
    target.mClearCacheTitleTextView = null;
    target.mClearCacheValueTextView = null;
    target.mIsDebugTextView = null;
    target.mVersionNameTextView = null;

    // Each anonymous listener refers to the activity; removing the listeners stops the views from
    // keeping the activity alive.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    backView.setOnClickListener(null);
    backView = null;
    textLayoutView.setOnClickListener(null);
    textLayoutView = null;
    commentView.setOnClickListener(null);
    commentView = null;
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
