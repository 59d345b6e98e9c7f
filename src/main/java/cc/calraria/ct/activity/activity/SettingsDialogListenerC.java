package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class SettingsDialogListenerC
  implements DialogInterface.OnClickListener
{
  /**
   * A single stateless instance is shared by every dialog that needs it.
   */
  static final DialogInterface.OnClickListener INSTANCE = new SettingsDialogListenerC();

  private SettingsDialogListenerC()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SettingsActivity.clearReadNewsAndDismiss(dialog);
  }
}
