/*
 * Forwards tag clicks to SearchResultAdapter.onSmallImageTagClicked with the holder captured at
 * construction. SearchResultSmallImageSecondaryClickListener sends the same holder type to
 * onSmallImageItemClicked, so the two listeners differ only in which callback runs.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

// 图文并茂文章tag的点击
final class SearchResultSmallImageClickListener implements View.OnClickListener {

    private final SearchResultAdapter adapter;
    private final SmallImageOverviewViewHolder viewHolder;

    SearchResultSmallImageClickListener(SearchResultAdapter adapter,
                                        SmallImageOverviewViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onSmallImageTagClicked(viewHolder);
    }
}
