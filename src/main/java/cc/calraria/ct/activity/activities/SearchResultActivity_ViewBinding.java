/*
 * Binds SearchResultActivity's six layout views to its fields. Clicks on the back image go to
 * setBackImageView, and clicks on the floating action button go to setFloatingActionButton. The
 * constructor performs every lookup up front and fails if a required view is missing or of the
 * wrong type. unbind nulls the fields and detaches both listeners, which is why the two clickable
 * views are kept in fields of their own.
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private SearchResultActivity target;

  private View backImageView;

  private View floatingActionButton;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches from the decor view, so setContentView must already have run, as it does at the
    // start of SearchResultActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name in its message if the id is missing or the
    // view has another class.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.searchResultActivity_RelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchResultActivity_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Found as a plain View because both the field and the click method use it. The message names
    // both.
    view = Utils.findRequiredView(source, R.id.searchResultActivity_BackImageView, "field 'mBackImageView' and method 'setBackImageView'");
    target.mBackImageView = Utils.castView(view, R.id.searchResultActivity_BackImageView, "field 'mBackImageView'", ImageView.class);
    backImageView = view;
    // The debouncing listener collapses a burst of taps into a single finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setBackImageView();
      }
    });
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.searchResultActivity_ClearEditText, "field 'mClearEditText'", ClearEditText.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.searchResultActivity_FrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.searchResultActivity_FloatingActionButton, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.searchResultActivity_FloatingActionButton, "field 'mFloatingActionButton'", FloatingActionButton.class);
    floatingActionButton = view;
    // A debounced scroll-to-top, so repeated taps do not replay the scale animation over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setFloatingActionButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mRecyclerView = null;
    target.mBackImageView = null;
    target.mClearEditText = null;
    target.mFrameLayout = null;
    target.mFloatingActionButton = null;

    // Detaching the listeners ends the views' references to the activity held through the
    // anonymous listeners.
    backImageView.setOnClickListener(null);
    backImageView = null;

    floatingActionButton.setOnClickListener(null);
    floatingActionButton = null;
  }
}
