package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that calls PhotoActivity.showGallery and ignores which button fired; the
 * activity reference is fixed at construction.
 */
final class PhotoGalleryClickListener
  implements DialogInterface.OnClickListener
{
  private final PhotoActivity photoActivity;

  PhotoGalleryClickListener(PhotoActivity photoActivity)
  {
    this.photoActivity = photoActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.photoActivity.showGallery();
  }
}
