package cc.calraria.ct.activity.adapter.epoxy;

import cc.calraria.ct.activity.VO2.News.NewsVO;

/**
 * Callback for carousel view
 */
public interface HomeVideosMainAdapter$HomeVideosMainListener {
    /**
     * Call back from click-able carousel item
     *
     * @param newsVO Clicked NewsVO
     */
    void onCarouselItemClicked(NewsVO newsVO);
}
