/*
 * Binds AppOperatingPagerActivity's views from a root view and attaches click listeners, and
 * unbind undoes both. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each view by id through ButterKnife, which throws if a
 * required view is missing and names the field or method from the description string. The four
 * clickable views are kept in fields so that unbind can remove their listeners.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import listeners.ActivityClickListener;

public class AppOperatingPagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  public AppOperatingPagerActivity target;

  public View doneTextView;

  public View ignoreTextView;

  public View closeImageView;

  public View contactUsTextView;

  @UiThread
  public AppOperatingPagerActivity_ViewBinding(AppOperatingPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppOperatingPagerActivity_ViewBinding(final AppOperatingPagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'mDividerView'");
    target.mBottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomLinearLayout, "field 'mBottomLinearLayout'", LinearLayout.class);
    // One lookup serves both the field and the click target, so the view is cast only after it has
    // been found.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'mCloseImageView' and method 'setCloseImageViewClick'");
    target.mCloseImageView = Utils.castView(view, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
    closeImageView = view;
    // Each clickable view gets its own ActivityClickListener with a distinct index, 0 to 3, in the
    // same order as the method names in the description strings.
    view.setOnClickListener(new ActivityClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.doneTextView, "method 'setDoneTextViewClick'");
    doneTextView = view;
    view.setOnClickListener(new ActivityClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.ignoreTextView, "method 'setIgnoreTextViewClick'");
    ignoreTextView = view;
    view.setOnClickListener(new ActivityClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.contactUsTextView, "method 'setContactUsTextViewClick'");
    contactUsTextView = view;
    view.setOnClickListener(new ActivityClickListener(target, 3));
  }

  @Override
  @CallSuper
  public void unbind() {
    AppOperatingPagerActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDividerView = null;
    target.mBottomLinearLayout = null;
    target.mCloseImageView = null;

    // Listeners are removed before the fields are nulled, because these fields are the only handle
    // this class keeps to those views.
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    doneTextView.setOnClickListener(null);
    doneTextView = null;
    ignoreTextView.setOnClickListener(null);
    ignoreTextView = null;
    contactUsTextView.setOnClickListener(null);
    contactUsTextView = null;
  }
}
