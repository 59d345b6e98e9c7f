/*
 * Counterpart to HomeVideosBigImageClickListener: it calls HomeVideosCatAdapter.onBigImageClicked
 * rather than onBigImageTagClicked, using the holder fixed at construction. Which callback fires
 * therefore depends on which listener a view carries.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.BigImageViewHolder;

// 视频大图item的点击响应
final class HomeVideosBigImageSecondaryClickListener implements View.OnClickListener {

    private final HomeVideosCatAdapter adapter;
    private final BigImageViewHolder viewHolder;

    HomeVideosBigImageSecondaryClickListener(HomeVideosCatAdapter adapter,
                                             BigImageViewHolder bigImageViewHolder) {
        this.adapter = adapter;
        this.viewHolder = bigImageViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onBigImageClicked(viewHolder);
    }
}
