package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Cancel handler that does nothing. It holds no state, so the single INSTANCE can be shared by
 * every dialog that is given it.
 */
final class EmptyDialogCancelListener
  implements DialogInterface.OnCancelListener
{
  static final DialogInterface.OnCancelListener INSTANCE = new EmptyDialogCancelListener();

  private EmptyDialogCancelListener()
  {
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
  }
}
