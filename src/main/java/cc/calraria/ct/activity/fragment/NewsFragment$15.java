/*
 * Toggles the current news item in the local collection store through onSingleClick. If the item
 * is already stored, it is deleted, the heart icon animates off and a DEL record is posted.
 * Otherwise the item's cached metadata and first content entry are inserted, the heart animates on
 * and an ADD record is posted.
 */
package cc.calraria.ct.activity.fragment;

import android.text.TextUtils;
import android.view.View;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.MyKeepVO;
import cc.calraria.ct.activity.listener.OnSingleClickListener;

import java.util.ArrayList;

final class NewsFragment$15 extends OnSingleClickListener {

    private ArrayList items;
    private NewsFragment fragment;

    NewsFragment$15(NewsFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override public final void onSingleClick(View v) {
        if (Check.hasSameCollectEntity(this.fragment.newsId)) {
            Operation.deleteHasCollect(this.fragment.newsId);
            AnimUtil.animatorFavoriteHeart(this.fragment.collectImageView, false);
            this.fragment.postMyKeepVO(new MyKeepVO().setNewsId(this.fragment.newsId).setAct("DEL"));
        } else {
            // The stored url and type come from the first content entry. An empty list, or a null
            // or empty value, falls back to the empty string, so neither argument is ever null.
            Operation.insertHasCollect(this.fragment.newsId,
                    this.fragment.newsVO.getCacheVO().getType().toString(),
                    this.fragment.newsVO.getCacheVO().getCatShowIdsPositionOne(),
                    this.fragment.newsVO.getCacheVO().getTitle(),
                    this.fragment.newsVO.getCacheVO().getCreated(),
                    this.items.size() > 0 && !TextUtils.isEmpty(((BaseContentVO) items.get(0)).getUrl()) ? ((BaseContentVO) items.get(0)).getUrl() : "",
                    this.items.size() > 0 && !TextUtils.isEmpty(((BaseContentVO) items.get(0)).getType()) ? ((BaseContentVO) items.get(0)).getType() : "");
            AnimUtil.animatorFavoriteHeart(this.fragment.collectImageView, true);
            this.fragment.postMyKeepVO(new MyKeepVO().setNewsId(this.fragment.newsId).setAct("ADD"));
        }
    }
}
