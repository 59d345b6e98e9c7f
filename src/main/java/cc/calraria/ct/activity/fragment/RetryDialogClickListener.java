/*
 * Dialog button listener that reloads the news detail with load type 0, rebuilding the whole page
 * as on first load.
 */
package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

final class RetryDialogClickListener
  implements DialogInterface.OnClickListener
{
  private EvriRexVideoFragment fragment;

  RetryDialogClickListener(EvriRexVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i)
  {
    fragment.loadNewsDetail(0);
  }
}
