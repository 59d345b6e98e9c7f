/*
 * Routes clicks to HomeVideosCatAdapter.onSmallImageTagClicked, passing the
 * SmallImageOverviewViewHolder captured at construction. The View argument is unused, so the
 * listener must be created per holder. Whole-item clicks go to onSmallImageClicked through the
 * secondary listener.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

// 视频小图item tag的响应
final class HomeVideosSmallImageOverviewClickListener implements View.OnClickListener {

    private final HomeVideosCatAdapter adapter;
    private final SmallImageOverviewViewHolder viewHolder;

    HomeVideosSmallImageOverviewClickListener(HomeVideosCatAdapter adapter,
                                              SmallImageOverviewViewHolder smallImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = smallImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onSmallImageTagClicked(viewHolder);
    }
}
