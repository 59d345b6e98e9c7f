package cc.calraria.ct.activity.fragments;

import android.content.DialogInterface;

import cc.calraria.ct.activity.Utils.PersonalizeManager;

/**
 * Positive button of the clear-search dialog: clears saved keywords, then closes.
 */
final class SettingsFragment$1 implements DialogInterface.OnClickListener {
  SettingsFragment$1( SettingsFragment fragment){
  }

  @Override
  public final void onClick(DialogInterface dialog, int which){
    PersonalizeManager.getInstance().clearSearchKeyword();

    dialog.dismiss();
  }
}
