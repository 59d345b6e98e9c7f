package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class SettingsDialogListenerD
  implements DialogInterface.OnClickListener
{
  /**
   * Holds no state, so one shared instance is reused across dialogs.
   */
  static final DialogInterface.OnClickListener INSTANCE = new SettingsDialogListenerD();

  private SettingsDialogListenerD()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SettingsActivity.cancelReadRecordDialog(dialog);
  }
}
