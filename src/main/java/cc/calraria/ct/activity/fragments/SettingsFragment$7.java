package cc.calraria.ct.activity.fragments;

import android.content.DialogInterface;

/**
 * Negative button handler; it closes the dialog and changes nothing.
 */
final class SettingsFragment$7 implements DialogInterface.OnClickListener {
  SettingsFragment$7( SettingsFragment fragment){
  }

  @Override
  public final void onClick(DialogInterface dialog, int which){
    dialog.dismiss();
  }
}
