/*
 * Connects a HomeVideosMoreController to its inflated views. The constructor looks up the back
 * image, header text and pager in the source view, stores them in the controller's fields and
 * routes back-image clicks to setBackImageView. unbind reverses this and may run only once per
 * binding.
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class HomeVideosMoreController_ViewBinding implements Unbinder {
  private HomeVideosMoreController target;

  /**
   * Kept so that unbind can still remove the click listener after the controller's field has been
   * cleared.
   */
  private View backImageView;

  @UiThread
  public HomeVideosMoreController_ViewBinding(final HomeVideosMoreController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_native_ad_container_ImageView, "field 'BackImageView' and method 'setBackImageView'");
    target.BackImageView = Utils.castView(view, R.id.home_native_ad_container_ImageView, "field 'BackImageView'", ImageView.class);
    backImageView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // burst of taps calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackImageView();
      }
    });
    target.mCatNameTextView = Utils.findRequiredViewAsType(source, R.id.home_catname_ImageView, "field 'mCatNameTextView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.news_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeVideosMoreController target = this.target;
    // Setting target to null marks the binding as spent, so a second call throws instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BackImageView = null;
    target.mCatNameTextView = null;
    target.mViewPager = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
