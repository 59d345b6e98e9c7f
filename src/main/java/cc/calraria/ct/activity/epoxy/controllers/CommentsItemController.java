/*
 * Turns a list of TreeCommentVO into one CommentItemModel_ per comment, in list order. Every model
 * gets the listener passed to the constructor. The comment's own id is the model id.
 */
package cc.calraria.ct.activity.epoxy.controllers;

import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.epoxy.view.CommentItemModel_;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

public class CommentsItemController extends TypedEpoxyController<List<TreeCommentVO>> {

    private OnNewsListener mListener = null;

    public CommentsItemController(OnNewsListener listener) {
        mListener = listener;
    }

    @Override
    protected void buildModels(List<TreeCommentVO> treeCommentVOs) {
        for (TreeCommentVO commentVO : treeCommentVOs) {
            // A null list here throws a NullPointerException in the for-each loop. Two comments
            // with the same getCommentId produce models with equal ids.
            new CommentItemModel_().id(commentVO.getCommentId()).mTreeCommentVO(commentVO).mListener(mListener).addTo(this);
        }
    }

}
