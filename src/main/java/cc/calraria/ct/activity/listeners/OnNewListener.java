/*
 * Single-method callback that receives the NewsVO of a tapped item.
 */
package cc.calraria.ct.activity.listeners;

import cc.calraria.ct.activity.VO2.News.NewsVO;

/** 按下item時傳遞NewsVO。 **/
public interface OnNewListener {
    void onNewItemClicked(NewsVO item);
}
