package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import cc.calraria.ct.activity.VO2.New.TreeCommentVO;

/**
 * A tap on a comment row opens its replies through the page; the comment is the row's tag, set on
 * each bind.
 */
final class CommentItemClickListener implements View.OnClickListener {
    private final CommentItemModel model;
    private final CommentItemModel.CommentItemHolder holder;

    CommentItemClickListener(CommentItemModel model, CommentItemModel.CommentItemHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (model.listener != null) {
            model.listener.onCommentsItemClicked((TreeCommentVO) holder.itemView.getTag());
        }
    }
}
