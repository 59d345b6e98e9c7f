/*
 * Sends clicks to HomeVideosCatAdapter.onSmallImageClicked with the holder bound at construction.
 * It is the whole-item partner of HomeVideosSmallImageOverviewClickListener, which uses
 * onSmallImageTagClicked. Because the holder is fixed, one instance belongs to one holder.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

// 视频小图item的整个响应
final class HomeVideosSmallImageOverviewSecondaryClickListener implements View.OnClickListener {

    private final HomeVideosCatAdapter adapter;
    private final SmallImageOverviewViewHolder viewHolder;


    HomeVideosSmallImageOverviewSecondaryClickListener(HomeVideosCatAdapter homeVideosCatAdapter,
                                                       SmallImageOverviewViewHolder smallImageOverviewViewHolder) {
        this.adapter = homeVideosCatAdapter;
        this.viewHolder = smallImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onSmallImageClicked(viewHolder);
    }
}
