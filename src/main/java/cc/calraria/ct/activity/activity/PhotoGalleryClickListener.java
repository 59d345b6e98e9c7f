package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Dialog choice that opens the gallery; any button this is attached to behaves the same.
 */
final class PhotoGalleryClickListener
  implements DialogInterface.OnClickListener
{
  private final PhotoActivity photoActivity;

  PhotoGalleryClickListener(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.photoActivity.showGallery();
  }
}
