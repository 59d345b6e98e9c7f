/*
 * Forwards clicks to HomeVideosCatAdapter.onNonImageTagClicked with the text-only holder captured
 * at construction. HomeVideosNonImageSecondaryClickListener sends the same kind of holder to
 * onNonImageClicked, so the two differ only in the adapter callback.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.NonImageOverviewViewHolder;

final class HomeVideosNonImageClickListener implements View.OnClickListener {

    private final HomeVideosCatAdapter adapter;
    private final NonImageOverviewViewHolder viewHolder;

    HomeVideosNonImageClickListener(HomeVideosCatAdapter adapter,
                                    NonImageOverviewViewHolder nonImageOverviewViewHolder) {
        this.adapter = adapter;
        this.viewHolder = nonImageOverviewViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onNonImageTagClicked(viewHolder);
    }
}
