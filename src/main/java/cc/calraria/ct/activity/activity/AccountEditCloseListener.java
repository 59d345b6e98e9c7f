/*
 * Closes AccountEditActivity on click without calling setResult, unlike the OK and cancel
 * listeners, so no RESULT_OK is set here.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;

final class AccountEditCloseListener
  implements View.OnClickListener
{
  private final AccountEditActivity accountEditActivity;

  AccountEditCloseListener(AccountEditActivity accountEditActivity)
  {
    this.accountEditActivity = accountEditActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.accountEditActivity.finish();
  }
}
