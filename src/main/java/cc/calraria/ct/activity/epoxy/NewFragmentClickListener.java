/*
 * Click listener that calls the held fragment's shareNews on every click, ignoring which view
 * fired it.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.View;

final class NewFragmentClickListener implements View.OnClickListener {
  private final NewFragment fragment;

  @Override
  public void onClick(View view) { fragment.shareNews(); }

  NewFragmentClickListener(NewFragment fragment) {
    this.fragment = fragment;
  }
}
