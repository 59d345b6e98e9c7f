package cc.calraria.ct.activity.adapter;

import cc.calraria.melmerio.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.melmerio.activity.VO2.News.NewsVO;

/**
 * Callbacks for PushListAdapter row and tag clicks.
 */
public interface PushListAdapter$OnPushListItemClickListener
{
    void onNewsItemClicked(NewsVO newsVO);
    /**
     * subCategoryVO may be null.
     */
    void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO);
}
