/*
 * Hands a click on a search-history keyword to KeywordHistoryAdapter.dispatchKeywordClick with the
 * holder captured at construction. This listener does nothing else, so the adapter determines the
 * effect of the tap.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

// 搜索历史关键词的点击事件
final class KeywordHistoryClickListener implements View.OnClickListener {

    private final KeywordHistoryAdapter adapter;
    private final KeywordHistoryAdapter.ViewHolder viewHolder;

    KeywordHistoryClickListener(KeywordHistoryAdapter adapter,
                                KeywordHistoryAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.dispatchKeywordClick(viewHolder);
    }
}
