/*
 * Click handler fixed to one NewsVO when it is built. Each click calls the given
 * FastNewsVPagerAdapter's notifyItemClicked with that item, whichever view raised the click.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;

import cc.calraria.ct.activity.VO2.News.NewsVO;

final class FastNewsItemClickListener implements View.OnClickListener {

    private final FastNewsVPagerAdapter adapter;
    private final NewsVO newsVO;

    FastNewsItemClickListener(final FastNewsVPagerAdapter adapter, final NewsVO newsVO) {

        super();

        this.adapter = adapter;
        this.newsVO = newsVO;
    }

    @Override
    public final void onClick(final View view) {

        this.adapter.notifyItemClicked(this.newsVO);
    }
}
