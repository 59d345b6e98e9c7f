/*
 * Stateless dialog button handler shared through INSTANCE. The private constructor prevents other
 * instances, and each click passes the dialog to SettingsActivity.cancelClearCacheDialog.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class ClearCacheCancelListener
  implements DialogInterface.OnClickListener
{
  static final DialogInterface.OnClickListener INSTANCE = new ClearCacheCancelListener();

  private ClearCacheCancelListener()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SettingsActivity.cancelClearCacheDialog(dialog);
  }
}
