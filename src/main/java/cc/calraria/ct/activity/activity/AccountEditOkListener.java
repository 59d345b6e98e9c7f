/*
 * Dialog button handler that ends AccountEditActivity with RESULT_OK. It ignores which button
 * fired, so every button it is attached to produces the same result and closes the screen.
 */
package cc.calraria.ct.activity.activity;

import android.app.Activity;
import android.content.DialogInterface;

final class AccountEditOkListener
  implements DialogInterface.OnClickListener
{
  private final AccountEditActivity accountEditActivity;

  AccountEditOkListener(AccountEditActivity accountEditActivity)
  {
    this.accountEditActivity = accountEditActivity;
  }

  /**
   * Sets RESULT_OK before finish() so the caller receives it.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.accountEditActivity.setResult(Activity.RESULT_OK);
    this.accountEditActivity.finish();
  }
}
