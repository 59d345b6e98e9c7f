/*
 * Reports a tap on a fast-news entry to FastNewsPagerAdapter.notifyFastNewClicked, handing over
 * the NewsVO captured at creation rather than a view holder.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.VO2.News.NewsVO;

// 快讯条目的点击响应
final class FastNewsPagerClickListener implements View.OnClickListener {

    private final FastNewsPagerAdapter adapter;
    private final NewsVO news;

    FastNewsPagerClickListener(FastNewsPagerAdapter adapter, NewsVO news) {
        this.adapter = adapter;
        this.news = news;
    }

    @Override
    public final void onClick(View v) {
        adapter.notifyFastNewClicked(news);
    }
}
