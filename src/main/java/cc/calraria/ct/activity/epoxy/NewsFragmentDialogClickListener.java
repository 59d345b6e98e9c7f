package cc.calraria.ct.activity.epoxy;

import android.content.DialogInterface;

final class NewsFragmentDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * The fragment and its activity are looked up only when the button is pressed, not when the
   * listener is built.
   */
  private final NewsFragment fragment;

  // Closes the hosting activity when the dialog button is pressed.
  @Override
  public void onClick(DialogInterface dialog, int which) { fragment.getActivity().finish(); }

  NewsFragmentDialogClickListener(NewsFragment fragment) {
    this.fragment = fragment;
  }
}
