/*
 * Holds the views of one comments block: an empty-state text and a nested list. Epoxy calls
 * bindView once to find the views. The model then calls bindComments, which either shows the empty
 * text or builds a fresh controller over the comments and installs its adapter. The controller is
 * kept so later pages of comments can be pushed into it.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.epoxy.controllers.CommentsItemController;

import com.airbnb.epoxy.EpoxyHolder;

import java.util.List;
import cc.calraria.ct.activity.R;

class CommentsItemModel$CommentsItemHolder extends EpoxyHolder {
    @BindView(R.id.commentsItemModel_EmptyTextView)
    TextView mEmptyTextView = null;
    @BindView(R.id.commentsItemModel_RecyclerView)
    RecyclerView mRecyclerView = null;
    /**
     * Null until bindComments gets a non-empty list, and replaced with a new instance on each such
     * call.
     */
    private CommentsItemController controller = null;

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
        mRecyclerView.setFocusable(false);//使畫面回到最頂端
    }

    public final CommentsItemController getController() {
        return controller;
    }

    public final void bindComments(List<TreeCommentVO> comments, OnNewsListener newsListener) {
        if (comments.isEmpty()) {
            mEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            mEmptyTextView.setVisibility(View.GONE);
            controller = new CommentsItemController(newsListener);
            controller.setData(comments);
            mRecyclerView.setAdapter(controller.getAdapter());
        }
    }
}
