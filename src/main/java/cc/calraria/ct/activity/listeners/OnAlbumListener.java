/*
 * Callback through which an album click hands its NewsVO item onward.
 */
package cc.calraria.ct.activity.listeners;

import cc.calraria.ct.activity.VO2.News.NewsVO;

public interface OnAlbumListener {
    void onAlbumClickded(NewsVO item);
}
