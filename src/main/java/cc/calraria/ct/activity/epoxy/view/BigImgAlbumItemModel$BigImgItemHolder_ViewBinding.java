/*
 * Fills the four view fields of a BigImgItemHolder from a root view, in the ButterKnife binding
 * style, and clears them again on unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BigImgAlbumItemModel$BigImgItemHolder_ViewBinding implements Unbinder {
    public BigImgAlbumItemModel.BigImgItemHolder target;

    @UiThread
    public BigImgAlbumItemModel$BigImgItemHolder_ViewBinding(BigImgAlbumItemModel.BigImgItemHolder target, View source) {
        this.target = target;

        // Each lookup fails fast if the layout lacks that id; the message names the holder field.
        target.itemView = Utils.findRequiredView(source, R.id.partial_gallery_item_layout, "field 'itemView'");
        target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.partial_gallery_item_img_simpledrawee_view, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
        target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.partial_gallery_item_iamge_icon, "field 'mPlayerIconImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.partial_gallery_item_title_textview, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigImgAlbumItemModel.BigImgItemHolder target = this.target;
        // The target is nulled right after this check, so a second unbind call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemView = null;
        target.mImgSimpleDraweeView = null;
        target.mPlayerIconImageView = null;
        target.mTitleTextView = null;
    }
}
