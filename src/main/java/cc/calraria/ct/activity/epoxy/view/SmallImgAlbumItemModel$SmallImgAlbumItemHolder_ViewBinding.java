/*
 * Connects a SmallImgAlbumItemModel$SmallImgAlbumItemHolder to a row view: the constructor looks
 * up four required views and resolves two colors from the source view's context, and unbind drops
 * the view references so the holder no longer points at the row.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmallImgAlbumItemModel$SmallImgAlbumItemHolder_ViewBinding implements Unbinder {
    private SmallImgAlbumItemModel$SmallImgAlbumItemHolder target;

    @UiThread
    public SmallImgAlbumItemModel$SmallImgAlbumItemHolder_ViewBinding(SmallImgAlbumItemModel$SmallImgAlbumItemHolder target, View source) {
        this.target = target;
        // itemView is looked up without a type check because the field is a plain View; the other
        // three lookups are cast to their declared types, and any missing view makes construction
        // fail.
        target.itemView = Utils.findRequiredView(source, R.id.album_container_layout, "field 'itemView'");
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_pic_container, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        // Both colors are read through ContextCompat from the same context, once per binding.
        Context context = source.getContext();
        target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_textlight_dark_2);
        target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallImgAlbumItemModel$SmallImgAlbumItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The color fields are ints and keep their values; only the four view fields are
            // cleared, and a second unbind throws.
            this.target = null;
            target.itemView = null;
            target.mRelativeLayout = null;
            target.mImgSimpleDraweeView = null;
            target.mTitleTextView = null;
        }
    }
}
