/*
 * Forwards clicks to NewsControllerAdapter.onItemTagClicked with the small-image holder captured
 * at construction. NewsNonImageClickListener calls the same-named method with a text-only holder,
 * so tag taps from both layouts reach that adapter method.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

// 小图模式下单击tag的响应事件
final class NewsSmallImageTagClickListener implements View.OnClickListener {

    private final NewsControllerAdapter adapter;
    private final SmallImageOverviewViewHolder viewHolder;

    NewsSmallImageTagClickListener(NewsControllerAdapter adapter,
                                   SmallImageOverviewViewHolder smallImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = smallImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemTagClicked(viewHolder);
    }
}
