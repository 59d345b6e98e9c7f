/*
 * Connects the views of one poster image row to the fields of its holder: the constructor looks up
 * each view by id in source and assigns it, and unbind clears those fields again. Each lookup uses
 * ButterKnife's required-view helpers, which throw when an id is missing or has the wrong type and
 * name the field in the message.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class DailymotionPosterimgitemModel$DailymotionPosterimgitemModelHolder_ViewBinding implements Unbinder {
    public DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder target;

    @UiThread
    public DailymotionPosterimgitemModel$DailymotionPosterimgitemModelHolder_ViewBinding(DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder target, View source) {
        this.target = target;

        target.itemView = Utils.findRequiredView(source, R.id.containter_rootView, "field 'itemView'");
        target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.img_fd_item, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
        target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_player_icon, "field 'mPlayerIconImageView'", ImageView.class);
        target.mDividerViewTop = Utils.findRequiredView(source, R.id.divider_view_top, "field 'mDividerViewTop'");
        target.mDividerViewBottom = Utils.findRequiredView(source, R.id.divider_view_bottom, "field 'mDividerViewBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once; clearing this.target before the fields makes that check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemView = null;
        target.mImgSimpleDraweeView = null;
        target.mPlayerIconImageView = null;
        target.mDividerViewTop = null;
        target.mDividerViewBottom = null;
    }
}
