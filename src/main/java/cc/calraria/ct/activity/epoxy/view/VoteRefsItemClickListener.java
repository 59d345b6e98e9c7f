/*
 * Routes a click to the vote refs model's item handler. It passes the holder that was captured
 * together with that model; the clicked view itself is never used.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

final class VoteRefsItemClickListener implements View.OnClickListener {
    private final VoteRefsItemModel voteRefsItemModel;
    private final VoteRefsItemModel.VoteRefsItemHolder holder;

    VoteRefsItemClickListener(VoteRefsItemModel voteRefsItemModel, VoteRefsItemModel.VoteRefsItemHolder holder) {
        this.voteRefsItemModel = voteRefsItemModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        voteRefsItemModel.onItemClicked(holder);
    }
}
