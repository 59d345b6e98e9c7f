/*
 * Forwards every click on the attached view to HomePageFragment.setFloatingActionButton, ignoring
 * which view was clicked.
 */
package cc.calraria.ct.activity.fragments;

import android.view.View;

final class HomePageFabClickListener implements View.OnClickListener {
  private final HomePageFragment fragment;

  @Override
  public final void onClick(View v) {
    fragment.setFloatingActionButton();
  }

  HomePageFabClickListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }
}
