/*
 * Passes a click on a small-image history-comment row to HistoryCommentsAdapter.notifyItemClicked.
 * It uses the holder captured at construction rather than the View that Android supplies, so one
 * instance belongs to one holder.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

final class HistoryCommentsSmallImageClickListener implements View.OnClickListener {

    private final HistoryCommentsAdapter adapter;
    private final HistoryCommentsAdapter.SmallImageViewHolder viewHolder;

    HistoryCommentsSmallImageClickListener(HistoryCommentsAdapter adapter, HistoryCommentsAdapter.SmallImageViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.notifyItemClicked(viewHolder);
    }
}
