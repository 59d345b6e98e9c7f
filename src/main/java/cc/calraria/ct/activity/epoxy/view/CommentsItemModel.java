/*
 * Epoxy model for the comments block: it keeps the comment list and listener, records the holder
 * it creates, and hands both to the holder on bind. Loading more comments swaps the list and feeds
 * it to the holder's existing controller. unbind detaches the nested adapter.
 */
package cc.calraria.ct.activity.epoxy.view;

import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;
import cc.calraria.ct.activity.R;

public class CommentsItemModel extends EpoxyModelWithHolder<CommentsItemModel$CommentsItemHolder> {
    private List<TreeCommentVO> comments;
    private OnNewsListener newsListener = null;
    private CommentsItemModel$CommentsItemHolder commentsItemHolder = null;

    public CommentsItemModel(List<TreeCommentVO> comments, OnNewsListener newsListener) {
        this.comments = comments;
        this.newsListener = newsListener;
    }

    /**
     * Assumes createNewHolder has run and the holder was bound with a non-empty list, because only
     * then does the holder own a controller to take the new data.
     */
    public void addMoreTreeCommentVOs(List<TreeCommentVO> comments) {
        this.comments = comments;
        commentsItemHolder.getController().setData(comments);
    }

    @Override
    protected CommentsItemModel$CommentsItemHolder createNewHolder() {
        commentsItemHolder = new CommentsItemModel$CommentsItemHolder();
        return commentsItemHolder;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_comments_item;
    }

    @Override
    public void bind(CommentsItemModel$CommentsItemHolder holder) {
        super.bind(holder);
        holder.bindComments(comments, newsListener);
    }

    @Override
    public void unbind(CommentsItemModel$CommentsItemHolder holder) {
        super.unbind(holder);
        holder.mRecyclerView.setAdapter(null);
    }
}
