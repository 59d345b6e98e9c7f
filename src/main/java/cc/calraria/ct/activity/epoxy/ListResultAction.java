/*
 * Puts a loaded video album list into VideoAlbumNewsListFragment. The fragment's items list and
 * the adapter both end up holding exactly this list.
 */
package cc.calraria.ct.activity.epoxy;

import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * A loaded list, by index: 2 VideoAlbumNewsListFragment's video album list replaces the rows.
 */
public class ListResultAction implements Action1<ArrayList<VideoAlbumListVO>> {

    public final VideoAlbumNewsListFragment fragment;
    public final int type;

    public ListResultAction(VideoAlbumNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void call(ArrayList<VideoAlbumListVO> videos) {
        // Any type other than 2, or a fragment without its adapter, leaves items unchanged.
        if (type != 2 || fragment.adapter == null) {
            return;
        }
        // Clearing first makes a repeated load replace the rows rather than add to them.
        fragment.items.clear();
        fragment.items.addAll(videos);
        fragment.adapter.setVideoAlbumListContentVOs(videos);
    }
}
