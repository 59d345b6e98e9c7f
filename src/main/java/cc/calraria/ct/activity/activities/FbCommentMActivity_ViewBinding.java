/*
 * Connects FbCommentMActivity's refresh layout, progress bar and WebView fields and its
 * back-button click by finding views inside a source view, which defaults to the window's decor
 * view. Each lookup is required, so a missing id fails during binding. unbind undoes this exactly
 * once, nulling the fields and removing the click listener.
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.NumberProgressBar;

public class FbCommentMActivity_ViewBinding implements Unbinder {
  private FbCommentMActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View backView;

  @UiThread
  public FbCommentMActivity_ViewBinding(FbCommentMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FbCommentMActivity_ViewBinding(final FbCommentMActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.mNumberProgressBar, "field 'mNumberProgressBar'", NumberProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.mBackImageView, "method 'setBackImageView'");
    backView = view;
    // Sends taps to setBackImageView; the debouncing listener drops clicks that arrive in quick
    // succession.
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
    FbCommentMActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the target reference is dropped first.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mNumberProgressBar = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
