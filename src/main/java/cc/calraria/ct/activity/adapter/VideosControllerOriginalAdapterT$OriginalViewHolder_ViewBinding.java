/*
 * Binds an OriginalViewHolder of VideosControllerOriginalAdapterT to its row view. The image and
 * title views are looked up by id, and the gray and normal text colors are resolved from the
 * view's context and stored as ints. unbind clears the target and the two view fields; the color
 * ints are plain values and stay as they are.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VideosControllerOriginalAdapterT$OriginalViewHolder_ViewBinding implements Unbinder {
    private VideosControllerOriginalAdapterT.OriginalViewHolder target;

    @UiThread
    public VideosControllerOriginalAdapterT$OriginalViewHolder_ViewBinding(VideosControllerOriginalAdapterT.OriginalViewHolder originalViewHolder, View view) {
        this.target = originalViewHolder;
        originalViewHolder.mSimpleDraweeView = Utils.findRequiredViewAsType(view, R.id.mSimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
        originalViewHolder.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
        // The colors come from the row view's context, so they follow that context's resources and
        // theme.
        Context context = view.getContext();
        originalViewHolder.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_gray_color);
        originalViewHolder.mAppTextColor = ContextCompat.getColor(context, R.color.app_text_color);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosControllerOriginalAdapterT.OriginalViewHolder holder = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.mSimpleDraweeView = null;
        holder.mTitleTextView = null;
    }
}
