/*
 * Forwards every click on the attached view to NewListFragment.setFloatingActionButton, ignoring
 * which view was clicked.
 */
package cc.calraria.ct.activity.fragments;

import android.view.View;

final class NewListFabClickListener implements View.OnClickListener {
  private final NewListFragment fragment;

  @Override
  public final void onClick(View v) {
    fragment.setFloatingActionButton();
  }

  NewListFabClickListener(NewListFragment fragment) {
    this.fragment = fragment;
  }
}
