/*
 * Wraps a list of video album entries. The list starts as null, so setListContents must run before
 * clearBottomVOs, and getListContents returns null until then.
 */
package cc.calraria.ct.activity.vo.news_v1;

import java.util.ArrayList;

public class NewsVideoAlbumListVO {

    private ArrayList<VideoAlbumListVO> mListContents;


    public void clearBottomVOs() {
        mListContents.clear();
    }

    public ArrayList<VideoAlbumListVO> getListContents() {
        return mListContents;
    }

    public void setListContents(ArrayList<VideoAlbumListVO> mListContents) {
        this.mListContents = mListContents;
    }
}
