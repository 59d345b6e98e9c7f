/*
 * Routes clicks to SearchResultAdapter.onNonImageTagClicked with the holder captured at
 * construction. Its partner SearchResultNonImageSecondaryClickListener sends the same holder type
 * to onNonImageItemClicked, so the attached listener decides which callback runs.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;

// 无图条目tag的点击响应
final class SearchResultNonImageClickListener implements View.OnClickListener {

    private final SearchResultAdapter adapter;
    private final NonImageOverviewViewHolder viewHolder;

    SearchResultNonImageClickListener(SearchResultAdapter adapter,
                                      NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = nonImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onNonImageTagClicked(viewHolder);
    }
}
