/*
 * Callback receiving the SearchListContentVO of a clicked search result item.
 */
package cc.calraria.ct.activity.listener;

import cc.calraria.ct.activity.vo.news_v1.SearchListContentVO;

public interface OnSearchResultItemClickListener {
    public void onSearchListItemClicked(SearchListContentVO input);
}
