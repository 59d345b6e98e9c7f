/*
 * Handles cancellation of a dialog in AccountEditActivity by ending that activity. The result is
 * set first, so the activity that started this screen receives it when the screen closes.
 */
package cc.calraria.ct.activity.activity;

import android.app.Activity;
import android.content.DialogInterface;

final class AccountEditCancelListener
  implements DialogInterface.OnCancelListener
{
  private final AccountEditActivity accountEditActivity;

  AccountEditCancelListener(AccountEditActivity accountEditActivity)
  {
    this.accountEditActivity = accountEditActivity;
  }

  /**
   * Cancelling the dialog returns RESULT_OK, the same as the OK button.
   */
  @Override
  public final void onCancel(DialogInterface dialog)
  {
    this.accountEditActivity.setResult(Activity.RESULT_OK);
    this.accountEditActivity.finish();
  }
}
