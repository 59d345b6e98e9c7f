/*
 * Delivers clicks to HomeVideosCatAdapter.onBigImageTagClicked with the big-image holder captured
 * at construction. Whole-item clicks on the same holder type go through
 * HomeVideosBigImageSecondaryClickListener to onBigImageClicked instead.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.BigImageViewHolder;

// 视频大图item tag的响应
final class HomeVideosBigImageClickListener implements View.OnClickListener {

    private final HomeVideosCatAdapter adapter;
    private final BigImageViewHolder viewHolder;

    HomeVideosBigImageClickListener(HomeVideosCatAdapter adapter,
                                    BigImageViewHolder bigImageViewHolder) {
        this.adapter = adapter;
        this.viewHolder = bigImageViewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.onBigImageTagClicked(viewHolder);
    }
}
