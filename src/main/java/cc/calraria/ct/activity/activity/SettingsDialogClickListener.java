package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler bound to one SettingsActivity. It hands the dialog itself to
 * clearImageCache and ignores which button fired.
 */
final class SettingsDialogClickListener
  implements DialogInterface.OnClickListener
{
  private final SettingsActivity settingsActivity;

  SettingsDialogClickListener(SettingsActivity settingsActivity)
  {
    this.settingsActivity = settingsActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.settingsActivity.clearImageCache(dialog);
  }
}
