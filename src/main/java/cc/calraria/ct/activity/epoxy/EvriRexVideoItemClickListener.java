/*
 * Click listener that hands the list captured at construction to the fragment's toggleCollect on
 * every click, ignoring which view was clicked.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.View;

import java.util.ArrayList;

final class EvriRexVideoItemClickListener implements View.OnClickListener {
  private final EvriRexVideoFragment fragment;
  private final ArrayList items;

  @Override
  public void onClick(View view) {
    this.fragment.toggleCollect(this.items);
  }

  EvriRexVideoItemClickListener(final EvriRexVideoFragment fragment,
      final ArrayList items) {
    this.fragment = fragment;
    this.items = items;
  }
}
