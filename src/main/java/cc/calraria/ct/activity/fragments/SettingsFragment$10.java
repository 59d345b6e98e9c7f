package cc.calraria.ct.activity.fragments;

import android.support.v7.app.AlertDialog;
import android.view.View;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.TextSize;

/**
 * Large-size button: saves TEXT_SIZE_LARGE and cancels the picker. It then refreshes the label,
 * which reads back the value just saved.
 */
final class SettingsFragment$10 implements View.OnClickListener {
  private SettingsFragment fragment;

  private AlertDialog dialog;

  SettingsFragment$10( SettingsFragment settingsFragment,  AlertDialog alertDialog){
    fragment = settingsFragment;
    dialog = alertDialog;
  }

  @Override
  public final void onClick(View view){
    PersonalizeManager.getInstance().setPersonalizeTextSize(TextSize.TEXT_SIZE_LARGE.getCode());
    dialog.cancel();

    fragment.mTextSizeTextView.setText(SettingsFragment.getTextSizeLabel());

  }
}
