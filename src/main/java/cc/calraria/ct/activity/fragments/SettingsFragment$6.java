package cc.calraria.ct.activity.fragments;

import android.content.DialogInterface;
import android.graphics.Color;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

import cc.calraria.melmerio.activity.MyApp;

/**
 * Positive button of the clear-cache dialog: empties Fresco's caches and the cov-ad folder. It
 * then grays and disables the row so it cannot be tapped again.
 */
final class SettingsFragment$6 implements DialogInterface.OnClickListener {
  private SettingsFragment fragment;

  SettingsFragment$6( SettingsFragment settingsFragment){
    fragment = settingsFragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which){
    Fresco.getImagePipeline().clearCaches();
    SettingsFragment.clearDirectory(new File(MyApp.getCovAdFoldlerPath()));

    fragment.mClearCacheValueTextView.setText(null);
    fragment.mClearCacheTitleTextView.setTextColor(Color.GRAY);
    fragment.mClearCacheLinearLayout.setClickable(false);
    fragment.mClearCacheLinearLayout.setEnabled(false);
    dialog.dismiss();
  }
}
