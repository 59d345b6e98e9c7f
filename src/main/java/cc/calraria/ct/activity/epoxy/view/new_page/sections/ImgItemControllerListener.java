package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Once a photo row's image has loaded, the view takes the image's proportions, so the whole photo
 * shows at the full width of the row.
 */
final class ImgItemControllerListener extends BaseControllerListener<ImageInfo> {
    private final ImgItemModel.ImgItemHolder holder;

    ImgItemControllerListener(ImgItemModel.ImgItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        if (imageInfo != null && imageInfo.getHeight() > 0) {
            holder.mSimpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
