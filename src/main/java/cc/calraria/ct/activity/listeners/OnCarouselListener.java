/*
 * Single-method callback for whoever reacts to taps on carousel entries.
 */
package cc.calraria.ct.activity.listeners;

import cc.calraria.ct.activity.VO2.News.NewsVO;

/** 按下輪播item時傳遞NewsVO。 **/
public interface OnCarouselListener {
    void onCarouselItemClicked(NewsVO item);
}
