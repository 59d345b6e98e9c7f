/*
 * Calls HomeVideosCatAdapter.onNonImageClicked with the holder given at construction and ignores
 * the clicked View. Tag taps on the same holder type are handled by
 * HomeVideosNonImageClickListener through onNonImageTagClicked.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;

// 视频无图模式整个item的点击
final class HomeVideosNonImageSecondaryClickListener implements View.OnClickListener {

    private final HomeVideosCatAdapter adapter;
    private final NonImageOverviewViewHolder viewHolder;

    HomeVideosNonImageSecondaryClickListener(HomeVideosCatAdapter adapter,
                                             NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = nonImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onNonImageClicked(viewHolder);
    }
}
