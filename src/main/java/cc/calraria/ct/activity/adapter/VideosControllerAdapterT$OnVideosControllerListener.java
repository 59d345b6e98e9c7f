package cc.calraria.ct.activity.adapter;

import cc.calraria.melmerio.activity.VO2.BaseCategoryVO;
import cc.calraria.melmerio.activity.VO2.News.NewsVO;

import java.util.ArrayList;

public interface VideosControllerAdapterT$OnVideosControllerListener
{
    /**
     * Reports a tapped video with its list, index and category.
     */
    void onVideoClicked(ArrayList<NewsVO> videoList, int position, BaseCategoryVO category);

    /**
     * Asks for the full list of one category.
     */
    void onMoreVideosClicked(BaseCategoryVO category);
}
