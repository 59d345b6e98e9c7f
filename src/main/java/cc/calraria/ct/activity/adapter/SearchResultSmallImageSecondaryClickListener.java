/*
 * Calls SearchResultAdapter.onSmallImageItemClicked with the SmallImageOverviewViewHolder stored
 * at construction and never reads the clicked View. SearchResultSmallImageClickListener routes tag
 * taps on the same holder type to onSmallImageTagClicked.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

// 图文并茂文章
final class SearchResultSmallImageSecondaryClickListener implements View.OnClickListener {

    private final SearchResultAdapter adapter;
    private final SmallImageOverviewViewHolder viewHolder;

    SearchResultSmallImageSecondaryClickListener(SearchResultAdapter adapter,
                                                 SmallImageOverviewViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onSmallImageItemClicked(viewHolder);
    }
}
