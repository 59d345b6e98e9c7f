package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that does nothing, so a button only closes its dialog. The private
 * constructor leaves INSTANCE as the one shared object.
 */
final class EmptyDialogClickListener
  implements DialogInterface.OnClickListener
{
  static final DialogInterface.OnClickListener INSTANCE = new EmptyDialogClickListener();

  private EmptyDialogClickListener()
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
