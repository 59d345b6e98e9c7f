package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Finishes PhotoActivity when its dialog is cancelled, for example by back or an outside tap, so
 * the screen does not stay open.
 */
final class PhotoDialogCancelListener
  implements DialogInterface.OnCancelListener
{
  private final PhotoActivity photoActivity;

  PhotoDialogCancelListener(PhotoActivity photoActivity)
  {
    this.photoActivity = photoActivity;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    this.photoActivity.finish();
  }
}
