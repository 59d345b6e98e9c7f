/*
 * Click handler for a non-image row: each instance is bound to one view holder and, on any click,
 * hands that holder to the adapter's onNonImgClicked.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;

final class NonImgClickListener implements View.OnClickListener {

    private final NewsListAdapter adapter;
    private final NewsListAdapter.NonImgViewHolder viewHolder;

    NonImgClickListener(
            NewsListAdapter adapter,
            NewsListAdapter.NonImgViewHolder viewHolder) {

        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onNonImgClicked(this.viewHolder);
    }
}
