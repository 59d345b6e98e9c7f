/*
 * On each click of the attached view, calls HomePageFragment.setFloatingActionButton; the clicked
 * view is not used.
 */
package cc.calraria.ct.activity.fragments;

import android.view.View;

final class HomePageFabTapListener implements View.OnClickListener {
  private final HomePageFragment fragment;

  @Override
  public final void onClick(View v) {
    fragment.setFloatingActionButton();
  }

  HomePageFabTapListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }
}
