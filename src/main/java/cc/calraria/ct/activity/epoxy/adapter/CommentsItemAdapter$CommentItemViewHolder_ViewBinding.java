/*
 * Wires the comment row holder to its views. The constructor looks up five views in the row by id
 * and stores each one, cast to its type, in the holder's fields. unbind later sets those fields to
 * null so the holder no longer points at them, and each binding allows exactly one unbind.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.CircleImageView;

public class CommentsItemAdapter$CommentItemViewHolder_ViewBinding implements Unbinder
{
    private CommentsItemAdapter.CommentItemViewHolder target;

    @UiThread
    public CommentsItemAdapter$CommentItemViewHolder_ViewBinding(CommentsItemAdapter.CommentItemViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type. The row layout must therefore contain all five ids.
        target.mCustomerImageView = Utils.findRequiredViewAsType(source, R.id.mCustomerImageView, "field 'mCustomerImageView'", CircleImageView.class);
        target.mCustomerNameTextView = Utils.findRequiredViewAsType(source, R.id.mCustomerNameTextView, "field 'mCustomerNameTextView'", TextView.class);
        target.mCommentTimeTextView = Utils.findRequiredViewAsType(source, R.id.mCommentTimeTextView, "field 'mCommentTimeTextView'", TextView.class);
        target.mCommentContentTextView = Utils.findRequiredViewAsType(source, R.id.mCommentContentTextView, "field 'mCommentContentTextView'", TextView.class);
        target.mSubCommentCountTextView = Utils.findRequiredViewAsType(source, R.id.mSubCommentCountTextView, "field 'mSubCommentCountTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        CommentsItemAdapter.CommentItemViewHolder target = this.target;
        // Target is cleared before the fields, so a second unbind finds it null and throws here
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomerImageView = null;
        target.mCustomerNameTextView = null;
        target.mCommentTimeTextView = null;
        target.mCommentContentTextView = null;
        target.mSubCommentCountTextView = null;
    }
}
