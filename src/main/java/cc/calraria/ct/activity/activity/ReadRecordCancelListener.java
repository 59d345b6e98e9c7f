/*
 * Stateless dialog button handler shared through INSTANCE that passes the dialog to
 * SettingsActivity.cancelReadRecordDialog; the private constructor keeps it single.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class ReadRecordCancelListener
  implements DialogInterface.OnClickListener
{
  static final DialogInterface.OnClickListener INSTANCE = new ReadRecordCancelListener();

  private ReadRecordCancelListener()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SettingsActivity.cancelReadRecordDialog(dialog);
  }
}
