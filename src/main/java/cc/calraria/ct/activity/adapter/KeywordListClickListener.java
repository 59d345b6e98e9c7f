/*
 * Forwards clicks to KeywordListAdapter.dispatchNewsTagClick with the holder stored at
 * construction. KeywordListSecondaryClickListener routes the same holder type to
 * dispatchNewsItemClick, which splits the two callbacks across two listeners.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

// 关键词列表的点击事件
final class KeywordListClickListener implements View.OnClickListener {

    private final KeywordListAdapter adapter;
    private final SmallImageOverviewViewHolder viewHolder;

    KeywordListClickListener(KeywordListAdapter adapter,
                             SmallImageOverviewViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.dispatchNewsTagClick(viewHolder);
    }
}
