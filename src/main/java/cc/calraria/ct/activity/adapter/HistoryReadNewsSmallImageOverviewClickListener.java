/*
 * Relays clicks on a read-history small-image row to HistoryReadNewsListAdapter.notifyNewsClicked.
 * The holder given at construction identifies the row, and the View argument goes unused.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

final class HistoryReadNewsSmallImageOverviewClickListener implements View.OnClickListener {

    private final HistoryReadNewsListAdapter adapter;
    private final HistoryReadNewsListAdapter.SmallImageOverviewViewHolder viewHolder;

    HistoryReadNewsSmallImageOverviewClickListener(HistoryReadNewsListAdapter adapter, HistoryReadNewsListAdapter.SmallImageOverviewViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.notifyNewsClicked(viewHolder);
    }
}
