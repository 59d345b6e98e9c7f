/*
 * Click handler for a small-image row: each instance is bound to one view holder and forwards it
 * to the adapter's onSmallImgClicked, ignoring which view was clicked.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;

final class SmallImgClickListener implements View.OnClickListener {

    private final NewsListAdapter adapter;
    private final NewsListAdapter.SmallImgViewHolder viewHolder;

    SmallImgClickListener(
            NewsListAdapter adapter,
            NewsListAdapter.SmallImgViewHolder viewHolder) {

        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onSmallImgClicked(this.viewHolder);
    }
}
