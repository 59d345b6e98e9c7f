/*
 * Forwards clicks on a small-image favorite entry to FavoriteNewsListAdapter.notifyItemClicked
 * with the holder stored at construction. The clicked View argument is ignored, so the holder
 * alone identifies the entry.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

final class FavoriteNewsSmallImgClickListener implements View.OnClickListener {

    private final FavoriteNewsListAdapter adapter;
    private final FavoriteNewsListAdapter.SmallImgSwipeViewHolder viewHolder;

    FavoriteNewsSmallImgClickListener(FavoriteNewsListAdapter adapter, FavoriteNewsListAdapter.SmallImgSwipeViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.notifyItemClicked(viewHolder);
    }
}
