/*
 * Dialog button handler that ends ModifyPasswordActivity with RESULT_OK. It ignores which button
 * fired, so every button given this listener produces the same result and closes the screen.
 */
package cc.calraria.ct.activity.activity;

import android.app.Activity;
import android.content.DialogInterface;

final class ModifyPasswordOkListener
  implements DialogInterface.OnClickListener
{
  private final ModifyPasswordActivity modifyPasswordActivity;

  ModifyPasswordOkListener(ModifyPasswordActivity modifyPasswordActivity)
  {
    this.modifyPasswordActivity = modifyPasswordActivity;
  }

  /**
   * Sets RESULT_OK before finish() so the caller receives it.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.modifyPasswordActivity.setResult(Activity.RESULT_OK);
    this.modifyPasswordActivity.finish();
  }
}
