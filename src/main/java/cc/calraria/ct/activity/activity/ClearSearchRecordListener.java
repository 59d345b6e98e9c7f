/*
 * Stateless dialog button handler shared through INSTANCE. It hands the dialog to
 * SettingsActivity.clearSearchKeywordAndDismiss and ignores which button fired; the private
 * constructor keeps one instance.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class ClearSearchRecordListener
  implements DialogInterface.OnClickListener
{
  static final DialogInterface.OnClickListener INSTANCE = new ClearSearchRecordListener();

  private ClearSearchRecordListener()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SettingsActivity.clearSearchKeywordAndDismiss(dialog);
  }
}
