/*
 * Callbacks for a news article list: a plain item click passes the ArticleListContentVO, and a tag
 * click also passes the tapped SubCategoryVO.
 */
package cc.calraria.ct.activity.listeners;

import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;

public interface OnNewsArticleListItemClickListener {
    public void onNewsArticleListItemClicked(ArticleListContentVO input);
    public void onNewsArticleListItemTagClicked(ArticleListContentVO input , SubCategoryVO item);
}
