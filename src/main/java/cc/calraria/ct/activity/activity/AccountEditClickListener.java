/*
 * Sends every click it receives to AccountEditActivity.handleEditClick. The clicked view is not
 * passed on, so each view it is attached to triggers the same action.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;

final class AccountEditClickListener
  implements View.OnClickListener
{
  private final AccountEditActivity accountEditActivity;

  AccountEditClickListener(AccountEditActivity accountEditActivity)
  {
    this.accountEditActivity = accountEditActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.accountEditActivity.handleEditClick();
  }
}
