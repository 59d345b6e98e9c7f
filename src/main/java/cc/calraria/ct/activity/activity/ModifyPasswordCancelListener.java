package cc.calraria.ct.activity.activity;

import android.app.Activity;
import android.content.DialogInterface;

final class ModifyPasswordCancelListener
  implements DialogInterface.OnCancelListener
{
  private final ModifyPasswordActivity modifyPasswordActivity;

  ModifyPasswordCancelListener(ModifyPasswordActivity modifyPasswordActivity)
  {
    this.modifyPasswordActivity = modifyPasswordActivity;
  }

  /**
   * Cancelling the dialog also returns RESULT_OK, the same result as the OK button.
   */
  @Override
  public final void onCancel(DialogInterface dialog)
  {
    this.modifyPasswordActivity.setResult(Activity.RESULT_OK);
    this.modifyPasswordActivity.finish();
  }
}
