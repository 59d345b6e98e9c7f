/*
 * Each listener is bound to one keyword fixed at construction, so every tag needs its own
 * instance. The clicked view itself is ignored.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * Reports the tapped tag's keyword to the keyword row's holder.
 */
final class KeywordsItemClickListener implements View.OnClickListener {
    private final KeywordsItemModel$KeywordsItemHolder holder;
    private final String keyword;

    KeywordsItemClickListener(KeywordsItemModel$KeywordsItemHolder holder, String keyword) {
        this.holder = holder;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View v) {
        // The holder receives the keyword string, not the tag's position.
        holder.onKeywordClick(keyword);
    }
}
