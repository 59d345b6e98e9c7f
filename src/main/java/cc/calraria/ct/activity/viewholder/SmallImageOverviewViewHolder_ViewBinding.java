/*
 * Connects a SmallImageOverviewViewHolder to its item view. The constructor looks up the six views
 * the holder uses by id, each required and type-checked, and reads the read and unread title
 * colours from the view's context. unbind drops the view references and can run only once per
 * binding.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmallImageOverviewViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings were cleared.
     */
    private SmallImageOverviewViewHolder target;

    @UiThread
    public SmallImageOverviewViewHolder_ViewBinding(SmallImageOverviewViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type.
        // The quoted field name is used in that message.
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_card_public_relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_card_public_imgSimpleDraweeView, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
        target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_card_public_playerIconImageView, "field 'mPlayerIconImageView'", ImageView.class);
        target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_card_public_tagTextView, "field 'mTagTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_card_public_titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_card_public_createdTimeTextView, "field 'mCreatedTimeTextView'", TextView.class);

        // The colours are resolved once here from the item view's context and stored as plain ints
        // in the holder.
        Context context = source.getContext();
        target.mAppTextLightColor = ContextCompat.getColor(context, R.color.myJustBlack);
        target.mAppTextColor = ContextCompat.getColor(context, R.color.colorJustBlack);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallImageOverviewViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so a repeated unbind fails at the check above instead
        // of running twice.
        this.target = null;

        target.mRelativeLayout = null;
        target.mImgSimpleDraweeView = null;
        target.mPlayerIconImageView = null;
        target.mTagTextView = null;
        target.mTitleTextView = null;
        // Only view references are nulled. The two colour ints stay in the holder.
        target.mCreatedTimeTextView = null;
    }
}
