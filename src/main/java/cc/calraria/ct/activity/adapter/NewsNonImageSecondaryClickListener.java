/*
 * Sends clicks to NewsControllerAdapter.onItemClicked with the holder bound at construction rather
 * than the clicked View. Its tag-only counterpart, NewsNonImageClickListener, calls
 * onItemTagClicked on the same adapter with the same holder type.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;

// 无图模式下的整个item的响应事件
final class NewsNonImageSecondaryClickListener implements View.OnClickListener {

    private final NewsControllerAdapter adapter;
    private final NonImageOverviewViewHolder viewHolder;

    NewsNonImageSecondaryClickListener(NewsControllerAdapter adapter,
                                       NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = nonImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemClicked(viewHolder);
    }
}
