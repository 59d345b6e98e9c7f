package cc.calraria.ct.activity.fragments;

import android.content.DialogInterface;

/**
 * Negative button handler; it closes the dialog and changes nothing.
 */
final class SettingsFragment$5 implements DialogInterface.OnClickListener {
  SettingsFragment$5( SettingsFragment fragment){
  }

  @Override
  public final void onClick(DialogInterface dialog, int which){
    dialog.dismiss();
  }
}
