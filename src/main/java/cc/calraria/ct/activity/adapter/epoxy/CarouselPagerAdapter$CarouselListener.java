package cc.calraria.ct.activity.adapter.epoxy;

import cc.calraria.melmerio.activity.VO2.News.NewsVO;

/**
 * Deprecated. The adapter's listener field uses OnCarouselListener, not this type.
 */
@Deprecated
public interface CarouselPagerAdapter$CarouselListener {
    /**
     * Call back from click-able carousel item
     *
     * @param newsVO Clicked NewsVO
     */
    void onCarouselItemClicked(NewsVO newsVO);
}
