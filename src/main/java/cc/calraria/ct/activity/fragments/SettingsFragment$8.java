package cc.calraria.ct.activity.fragments;

import android.support.v7.app.AlertDialog;
import android.view.View;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.TextSize;

/**
 * Small-size button: saves TEXT_SIZE_SMALL and cancels the picker. It then refreshes the label
 * from the value just saved.
 */
final class SettingsFragment$8 implements View.OnClickListener {
  private SettingsFragment fragment;

  private AlertDialog dialog;

  SettingsFragment$8( SettingsFragment settingsFragment,  AlertDialog alertDialog){
    fragment = settingsFragment;
    dialog = alertDialog;
  }

  @Override
  public final void onClick(View view){
    PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_SMALL.getCode());
    dialog.cancel();

    fragment.mTextSizeTextView.setText(SettingsFragment.getTextSizeLabel());

  }
}
