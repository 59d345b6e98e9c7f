/*
 * Declares the chainable setters for configuring a comment row model. CommentItemModel_ implements
 * each one and returns itself, so the calls can be strung together before the model is added to a
 * controller.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface CommentItemModelBuilder {
    /**
     * The id overloads give Epoxy a stable identity for the row, built from longs, strings or a
     * mix of both.
     */
    CommentItemModelBuilder id(long id);

    CommentItemModelBuilder id(long id1, long id2);

    CommentItemModelBuilder id(CharSequence key);

    CommentItemModelBuilder id(CharSequence key, long id);

    CommentItemModelBuilder id(CharSequence key1, CharSequence... key2);

    CommentItemModelBuilder id(Number... ids);

    CommentItemModelBuilder layout(@LayoutRes int layoutRes);

    CommentItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommentItemModelBuilder onBind(OnModelBoundListener<CommentItemModel_, CommentItemModel.CommentItemHolder> listener);

    CommentItemModelBuilder onUnbind(OnModelUnboundListener<CommentItemModel_, CommentItemModel.CommentItemHolder> listener);

    /**
     * Sets the comment the row displays; it is written to the model's treeCommentVO field.
     */
    CommentItemModelBuilder mTreeCommentVO(TreeCommentVO treeCommentVO1);

    CommentItemModelBuilder mListener(OnNewsListener listener1);
}
