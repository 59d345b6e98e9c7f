package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class AccountEditOkListener
  implements DialogInterface.OnClickListener
{
  private final AccountEditActivity accountEditActivity;

  AccountEditOkListener(AccountEditActivity paramAccountEditActivity)
  {
    this.accountEditActivity = paramAccountEditActivity;
  }

  /**
   * Sets RESULT_OK (-1) before finish() so the caller receives it.
   */
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.accountEditActivity.setResult(-1);
    this.accountEditActivity.finish();
  }
}
