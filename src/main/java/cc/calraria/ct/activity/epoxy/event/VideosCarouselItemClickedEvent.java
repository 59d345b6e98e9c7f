package cc.calraria.ct.activity.epoxy.event;

import cc.calraria.ct.activity.VO2.News.NewsVO;

/**
 * Carries one NewsVO, null until setNewsVO is called. The setter returns this same event so it can
 * be chained.
 */
public class VideosCarouselItemClickedEvent {
    private NewsVO newsVO = null;

    public NewsVO getNewsVO() {
        return newsVO;
    }

    public VideosCarouselItemClickedEvent setNewsVO(NewsVO newsVO) {
        this.newsVO = newsVO;
        return this;
    }
}
