/*
 * Passes clicks to NewsControllerAdapter.onItemTagClicked with the text-only holder captured at
 * construction. NewsSmallImageTagClickListener calls the same-named adapter method with a
 * small-image holder instead.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;

// 无图模式下点击新闻tag的响应
final class NewsNonImageClickListener implements View.OnClickListener {

    private final NewsControllerAdapter adapter;
    private final NonImageOverviewViewHolder viewHolder;

    NewsNonImageClickListener(NewsControllerAdapter adapter,
                              NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = nonImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemTagClicked(viewHolder);
    }
}
