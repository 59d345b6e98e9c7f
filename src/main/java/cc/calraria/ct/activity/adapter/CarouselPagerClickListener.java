/*
 * Forwards a click on a carousel page to its adapter. It passes the view holder captured at
 * construction, so the adapter can work out which item was tapped.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

// 轮播条目的单击响应
final class CarouselPagerClickListener implements View.OnClickListener {

    private final CarouselPagerAdapter adapter;
    private final CarouselPagerAdapter.CarouselViewHolder viewHolder;

    CarouselPagerClickListener(CarouselPagerAdapter adapter, CarouselPagerAdapter.CarouselViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        adapter.notifyItemClicked(viewHolder);
    }
}
