/*
 * Callback receiving the PushListContentVO of a clicked push-news list item.
 */
package cc.calraria.ct.activity.listeners;

import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;

public interface OnPushNewsListItemClickListener {
    public void onPushNewsListItemClicked(PushListContentVO input);
}
