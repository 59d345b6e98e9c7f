package cc.calraria.ct.activity.listener;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;

/**
 * Receives the news of a tapped list row, or the news and the category of its tapped tag.
 */
public interface OnNewsItemClickListener {
    public void onNewsItemClicked(NewsVO newsVO);

    public void onNewsItemTagClicked(NewsVO newsVO, SubCategoryVO subCategoryVO);
}
