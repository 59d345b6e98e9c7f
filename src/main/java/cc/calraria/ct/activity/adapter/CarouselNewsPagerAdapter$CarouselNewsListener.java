package cc.calraria.ct.activity.adapter;

import cc.calraria.melmerio.activity.VO2.News.NewsVO;

/**
 * Receives the news item of the tapped carousel page.
 */
public interface CarouselNewsPagerAdapter$CarouselNewsListener {
    void onCarouselNewClicked(NewsVO newsVO);
}
