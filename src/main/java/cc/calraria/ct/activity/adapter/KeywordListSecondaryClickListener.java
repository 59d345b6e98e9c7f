/*
 * Calls KeywordListAdapter.dispatchNewsItemClick with the SmallImageOverviewViewHolder given at
 * construction and never reads the clicked View. It mirrors KeywordListClickListener, which has
 * the same fields but targets dispatchNewsTagClick.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

// 关键词列表的总点击事件
final class KeywordListSecondaryClickListener implements View.OnClickListener {

    private final KeywordListAdapter adapter;
    private final SmallImageOverviewViewHolder viewHolder;

    KeywordListSecondaryClickListener(KeywordListAdapter adapter,
                                      SmallImageOverviewViewHolder smallImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = smallImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.dispatchNewsItemClick(viewHolder);
    }
}
