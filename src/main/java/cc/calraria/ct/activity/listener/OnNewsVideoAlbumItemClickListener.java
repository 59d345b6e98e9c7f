/*
 * Callback receiving the VideoAlbumListVO of a clicked news video album item.
 */
package cc.calraria.ct.activity.listener;

import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;

public interface OnNewsVideoAlbumItemClickListener {
    public void onNewsVideoAlbumItemClicked(VideoAlbumListVO videoAlbumListVO);
}
