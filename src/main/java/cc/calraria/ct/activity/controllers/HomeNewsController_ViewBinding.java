/*
 * Wires a HomeNewsController to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target. It also attaches click
 * listeners that forward to the target's setFloatingActionButton, setNavigationImageView and
 * setSearchImageView methods. The three clicked views are kept here so unbind can detach their
 * listeners. Construction must run on the UI thread with the layout already inflated, and unbind
 * may run only once; afterwards the target's view fields are null.
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.widget.CirclePageIndicator;

/**
 * Implements Butter Knife's Unbinder; each instance binds a single target and is spent once unbind
 * has run.
 */
public class HomeNewsController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeNewsController target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View floatingActionButtonView;

  private View navigationView;

  private View searchView;

  @UiThread
  public HomeNewsController_ViewBinding(final HomeNewsController target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout that drops a view breaks here rather than later with a null.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigation_recyclerView, "field 'mNavigationRecyclerView'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mTopBarRelativeLayout, "field 'mTopBarRelativeLayout'", RelativeLayout.class);
    target.mAppLogoImageView = Utils.findRequiredViewAsType(source, R.id.mAppLogoImageView, "field 'mAppLogoImageView'", ImageView.class);
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.mCategoryNameTextView, "field 'mCategoryNameTextView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The floating action button is both a field and a click source, so it is found once as a
    // plain View, cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mFloatingActionButton, "field 'mFloatingActionButton' and method 'setFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.mFloatingActionButton, "field 'mFloatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not run
    // setFloatingActionButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFloatingActionButton();
      }
    });
    target.mNewFeaturesFrameLayout = Utils.findRequiredViewAsType(source, R.id.mNewFeaturesFrameLayout, "field 'mNewFeaturesFrameLayout'", FrameLayout.class);
    target.mNewFeaturesViewPager = Utils.findRequiredViewAsType(source, R.id.mNewFeaturesViewPager, "field 'mNewFeaturesViewPager'", ViewPager.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.category_indicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
    target.mSuccessTextView = Utils.findRequiredViewAsType(source, R.id.mSuccessTextView, "field 'mSuccessTextView'", TextView.class);
    // The navigation and search images are click sources only; no field on the target receives
    // them.
    view = Utils.findRequiredView(source, R.id.navigation_imageView, "method 'setNavigationImageView'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNavigationImageView();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchImageView, "method 'setSearchImageView'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSearchImageView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsController target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mNavigationRecyclerView = null;
    target.mAppBarLayout = null;
    target.mTopBarRelativeLayout = null;
    target.mAppLogoImageView = null;
    target.mCategoryNameTextView = null;
    target.mViewPager = null;
    target.mFloatingActionButton = null;
    target.mNewFeaturesFrameLayout = null;
    target.mNewFeaturesViewPager = null;
    target.mCirclePageIndicator = null;
    target.mSuccessTextView = null;

    // Clearing the listeners drops their reference to the released target, so the controller is
    // not kept reachable through these views.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
