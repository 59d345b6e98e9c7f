/*
 * Forwards a click on a carousel page to its adapter's notifyNewsClicked, passing the news item
 * captured at construction so the adapter knows which story was tapped.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.VO2.News.NewsVO;

final class CarouselNewsClickListener implements View.OnClickListener
{
    private final CarouselNewsPagerAdapter adapter;

    private final NewsVO news;

    CarouselNewsClickListener(final CarouselNewsPagerAdapter adapter,
                              final NewsVO news)
    {
        this.adapter = adapter;
        this.news = news;
    }

    @Override
    public final void onClick(final View view)
    {
        this.adapter.notifyNewsClicked(this.news);
    }

}
