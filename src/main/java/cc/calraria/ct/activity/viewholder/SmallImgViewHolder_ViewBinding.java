/*
 * Connects a SmallImgViewHolder to its item view. The constructor finds the image, title and time
 * views by id and reads the two title colours from the view's context. unbind clears the three
 * view references and fails if called a second time.
 */
package cc.calraria.ct.activity.viewholder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmallImgViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated call is detected.
     */
    private SmallImgViewHolder target;

    @UiThread
    public SmallImgViewHolder_ViewBinding(SmallImgViewHolder target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not a SimpleDraweeView. The quoted field
        // name appears in the error.
        target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_img_imgSimpleDraweeView, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_img_titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.list_item_small_news_img_createdTimeTextView, "field 'mCreatedTimeTextView'", TextView.class);

        // The colours are read once per binding from the item view's context.
        Context context = source.getContext();
        target.mAppTextLightColor = ContextCompat.getColor(context, R.color.myJustBlack);
        target.mAppTextColor = ContextCompat.getColor(context, R.color.colorJustBlack);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallImgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so the check above rejects any later call.
        this.target = null;

        target.mImgSimpleDraweeView = null;
        target.mTitleTextView = null;
        target.mCreatedTimeTextView = null;
    }
}
