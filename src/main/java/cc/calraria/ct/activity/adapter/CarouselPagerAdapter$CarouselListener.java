package cc.calraria.ct.activity.adapter;

import cc.calraria.melmerio.activity.VO2.News.NewsVO;

/**
 * Receives the news item taken from the clicked page's image tag.
 */
public interface CarouselPagerAdapter$CarouselListener {
    void onCarouselItemClicked(NewsVO newsVO);
}
