package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that calls PhotoActivity.showCamera, whichever button fired; the activity
 * reference is fixed at construction.
 */
final class PhotoCameraClickListener
  implements DialogInterface.OnClickListener
{
  private final PhotoActivity photoActivity;

  PhotoCameraClickListener(PhotoActivity photoActivity)
  {
    this.photoActivity = photoActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.photoActivity.showCamera();
  }
}
