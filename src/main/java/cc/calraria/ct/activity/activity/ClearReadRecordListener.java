/*
 * Stateless dialog button handler shared through INSTANCE. It passes the dialog to
 * SettingsActivity.clearReadNewsAndDismiss, whichever button was pressed, and cannot be
 * instantiated elsewhere.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class ClearReadRecordListener
  implements DialogInterface.OnClickListener
{
  static final DialogInterface.OnClickListener INSTANCE = new ClearReadRecordListener();

  private ClearReadRecordListener()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SettingsActivity.clearReadNewsAndDismiss(dialog);
  }
}
