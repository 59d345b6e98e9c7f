package cc.calraria.ct.activity.activity;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Fresco listener that sets the final image's pixel size on the PhotoDraweeView once loading ends,
 * so the zoom view knows the true image dimensions.
 */
final class PhotoPagerControllerListener
        extends BaseControllerListener<ImageInfo> {
    private PhotoDraweeView photoView;

    PhotoPagerControllerListener(PhotoPagerAdapter adapter, PhotoDraweeView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        // Fresco can report no ImageInfo. In that case the view is left alone rather than updated
        // with missing sizes.
        if (imageInfo != null) {
            this.photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
        }
    }
}
