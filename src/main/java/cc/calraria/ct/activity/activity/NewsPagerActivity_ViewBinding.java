/*
 * Binds the activity's views from a root view into its annotated fields and sets up the back
 * icon's click listener. The one-argument constructor uses the window's decor view as root;
 * unbind() clears every field and the listener, and a second call throws.
 */
package cc.calraria.ct.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class NewsPagerActivity_ViewBinding implements Unbinder {
  private NewsPagerActivity target;

  private View backImageView;

  @UiThread
  public NewsPagerActivity_ViewBinding(NewsPagerActivity target) {
    // The activity's decor view serves as root, so every id is looked up in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPagerActivity_ViewBinding(final NewsPagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of the wrong type; the quoted text names the
    // field in that error.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mNewsViewPager = Utils.findRequiredViewAsType(source, R.id.news_viewPager, "field 'mNewsViewPager'", ViewPager.class);
    target.mAdWebView = Utils.findRequiredViewAsType(source, R.id.ad_webView, "field 'mAdWebView'", WebView.class);
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'mCategoryNameTextView'", TextView.class);
    target.mSharedImageView = Utils.findRequiredViewAsType(source, R.id.shared_image_view, "field 'mSharedImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_img_view, "method 'setBackImageView'");
    backImageView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so finish()
    // does not run twice from rapid taps.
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
    NewsPagerActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mNewsViewPager = null;
    target.mAdWebView = null;
    target.mCategoryNameTextView = null;
    target.mSharedImageView = null;

    // The listener is removed and the view reference dropped, so the back icon no longer holds
    // this binding or the activity.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
