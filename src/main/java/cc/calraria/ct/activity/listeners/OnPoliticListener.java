/*
 * Single click callback that hands the implementer a HomePageNewsVO.
 */
package cc.calraria.ct.activity.listeners;

import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

public interface OnPoliticListener {
    public void onPoliticClickded(HomePageNewsVO homePageNewsVO);
}
