/*
 * Runnable that lays out the related-news section from the news object captured at construction,
 * not from the fragment's current newsVO.
 */
package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.activity.vo.news.NewsVO;

final class NewsFragment$25 implements Runnable {

    private NewsFragment fragment;
    private NewsVO news;

    NewsFragment$25(NewsFragment fragment, NewsVO news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override public final void run() {
        this.fragment.layoutRelatedNews(this.news.getCacheVO().getRels());
    }
}
