/*
 * Forwards a click on a carousel page back to its adapter, passing the page's view holder so the
 * adapter can recover the clicked news item from it.
 */
package cc.calraria.ct.activity.adapter.epoxy;

import android.view.View;

final class CarouselClickListener implements View.OnClickListener {
    private final CarouselPagerAdapter adapter;

    private final CarouselPagerAdapter.CarouselViewHolder holder;

    CarouselClickListener(CarouselPagerAdapter adapter,
                          CarouselPagerAdapter.CarouselViewHolder holder) {
        this.adapter = adapter;

        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.dispatchCarouselClick(holder);
    }
}
