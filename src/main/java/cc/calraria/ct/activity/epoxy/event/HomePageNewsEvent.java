/*
 * Carries a single NewsVO, set through a setter that returns the event so it can be built in one
 * chained expression.
 */
package cc.calraria.ct.activity.epoxy.event;

import cc.calraria.ct.activity.VO2.News.NewsVO;

public class HomePageNewsEvent {
    private NewsVO newsVO = null;

    public NewsVO getNewsVO() {
        return newsVO;
    }

    public HomePageNewsEvent setNewsVO(NewsVO newsVO) {
        this.newsVO = newsVO;
        return this;
    }
}
