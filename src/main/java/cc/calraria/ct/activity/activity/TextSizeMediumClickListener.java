package cc.calraria.ct.activity.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Click handler for the medium text-size option. It calls SettingsActivity.setTextSizeMedium with
 * the AlertDialog captured at construction rather than one found at click time.
 */
final class TextSizeMediumClickListener
  implements View.OnClickListener
{
  private final AlertDialog dialog;
  private final SettingsActivity settingsActivity;

  TextSizeMediumClickListener(SettingsActivity settingsActivity, AlertDialog dialog)
  {
    this.settingsActivity = settingsActivity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.settingsActivity.setTextSizeMedium(this.dialog);
  }
}
