/*
 * Callbacks for a read-news list: one receives the clicked ArticleListContentVO, the others the
 * clicked or long-pressed View.
 */
package cc.calraria.ct.activity.listener;

import android.view.View;

import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;

public interface OnReadListViewClickListener {
    public void onReadNewsListItemClicked(ArticleListContentVO input);
    public void onItemClickListener(View view);
    public void onItemLongClickListener(View view);
}
