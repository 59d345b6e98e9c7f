/*
 * Connects FbCommentActivity's three bound fields and its back-button click by finding views
 * inside a source view, which defaults to the window's decor view. Every lookup is required, so a
 * layout lacking one of these ids fails during binding. unbind reverses this once: it nulls the
 * fields and detaches the click listener.
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class FbCommentActivity_ViewBinding implements Unbinder {
  private FbCommentActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View backView;

  @UiThread
  public FbCommentActivity_ViewBinding(FbCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FbCommentActivity_ViewBinding(final FbCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.mWebRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mWebRelativeLayout, "field 'mWebRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mBackImageView, "method 'setBackImageView'");
    backView = view;
    // Forwards taps to setBackImageView; ButterKnife's debouncing listener drops clicks that
    // arrive in quick succession.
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
    FbCommentActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the target is released even though the fields are nulled afterwards.
    this.target = null;

    target.mConstraintLayout = null;
    target.mWebView = null;
    target.mWebRelativeLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
