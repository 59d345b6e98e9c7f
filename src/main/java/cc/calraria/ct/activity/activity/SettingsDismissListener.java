package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Stateless dialog button handler shared through INSTANCE. Despite its name, it passes the dialog
 * to SettingsActivity.cancelSearchRecordDialog.
 */
final class SettingsDismissListener
  implements DialogInterface.OnClickListener
{
  static final DialogInterface.OnClickListener INSTANCE = new SettingsDismissListener();

  private SettingsDismissListener()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SettingsActivity.cancelSearchRecordDialog(dialog);
  }
}
