/*
 * Fills SmallImageForSearchViewHolder's six view fields and two color fields from an inflated row,
 * and clears the view fields on unbind. The constructor runs when ButterKnife.bind is called on
 * the holder, and each lookup requires its view to exist with the expected type. unbind may be
 * called once; it detaches the target first, so any later call throws.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmallImageForSearchViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind; setting it to null marks the bindings as
     * cleared.
     */
    public SmallImageForSearchViewHolder target;

    @UiThread
    public SmallImageForSearchViewHolder_ViewBinding(SmallImageForSearchViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from source or names a view of another class;
        // the quoted field name is used in the error message.
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layoutImage, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
        target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'mPlayerIconImageView'", ImageView.class);
        target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'mTagTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTextView'", TextView.class);
        target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mCreatedTimeTextView'", TextView.class);
        // Colors come from the row's context, so they match that context's theme and configuration
        // when the binding runs.
        Context context = source.getContext();
        target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_color_light);
        target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
    }

    @CallSuper
    @Override
    public void unbind() {
        SmallImageForSearchViewHolder target = this.target;
        // Guards against a second unbind, which would otherwise clear fields on an already
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the two int color fields keep their values.
        target.mRelativeLayout = null;
        target.mImgSimpleDraweeView = null;
        target.mPlayerIconImageView = null;
        target.mTagTextView = null;
        target.mTitleTextView = null;
        target.mCreatedTimeTextView = null;
    }
}
