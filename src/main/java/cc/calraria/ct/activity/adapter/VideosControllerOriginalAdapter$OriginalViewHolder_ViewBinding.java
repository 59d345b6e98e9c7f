/*
 * Binds an OriginalViewHolder of VideosControllerOriginalAdapter to its row view. The constructor
 * looks up the card layout, the image view and the title text by id and stores them in the holder,
 * and unbind later nulls those same fields. Utils.findRequiredView and findRequiredViewAsType
 * throw when an id is missing from the view, and the description string names the field in that
 * error.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VideosControllerOriginalAdapter$OriginalViewHolder_ViewBinding implements Unbinder {
    private VideosControllerOriginalAdapter.OriginalViewHolder target;

    @UiThread
    public VideosControllerOriginalAdapter$OriginalViewHolder_ViewBinding(VideosControllerOriginalAdapter.OriginalViewHolder originalViewHolder, View view) {
        this.target = originalViewHolder;
        originalViewHolder.cvVideoItemLayout = Utils.findRequiredView(view, R.id.cvVideoItemLayout, "field 'cvVideoItemLayout'");
        originalViewHolder.mSimpleDraweeView = Utils.findRequiredViewAsType(view, R.id.mSimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
        originalViewHolder.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target before nulling it makes a second unbind call fail with
        // IllegalStateException instead of quietly clearing nothing.
        VideosControllerOriginalAdapter.OriginalViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.cvVideoItemLayout = null;
        holder.mSimpleDraweeView = null;
        holder.mTitleTextView = null;
    }
}
