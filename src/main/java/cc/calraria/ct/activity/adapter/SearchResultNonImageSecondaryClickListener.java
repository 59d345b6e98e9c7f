/*
 * Calls SearchResultAdapter.onNonImageItemClicked with the text-only holder fixed at construction
 * and ignores the clicked View. Tag taps on that holder type go instead through
 * SearchResultNonImageClickListener to onNonImageTagClicked.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;

// 无图条目的点击响应
final class SearchResultNonImageSecondaryClickListener implements View.OnClickListener {

    private final SearchResultAdapter adapter;
    private final NonImageOverviewViewHolder viewHolder;

    SearchResultNonImageSecondaryClickListener(SearchResultAdapter adapter,
                                               NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = nonImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onNonImageItemClicked(viewHolder);
    }
}
