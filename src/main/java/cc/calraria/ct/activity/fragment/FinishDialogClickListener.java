/*
 * Dialog button listener that closes the fragment's hosting activity; it does not check which
 * button was pressed.
 */
package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

final class FinishDialogClickListener
  implements DialogInterface.OnClickListener
{
  private EvriRexVideoFragment fragment;

  FinishDialogClickListener(EvriRexVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i)
  {
    fragment.getActivity().finish();
  }
}
