package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;

/**
 * Click listener for one vote-zone item. It holds the fragment and the item so the animation
 * callback can build the Intent.
 */
final class NewsFragment$5 implements View.OnClickListener {
    final NewCacheVoteRelVO cacheVoteRelVO;
    final NewsFragment fragment;

    NewsFragment$5(NewsFragment fragment, NewCacheVoteRelVO cacheVoteRelVO) {
        this.fragment = fragment;
        this.cacheVoteRelVO = cacheVoteRelVO;
    }

    @Override
    public final void onClick(View view) {
        AnimUtil.getIntance().pulseViewAnimation(view, new NewsFragment$5$1(this, view));
        // The analytics event is sent at once, before the animation ends and whatever the network
        // state.
        GoogleAnalyticsManager.getInstance().sendNewsDetailClickDetailVoteZoneEvent(this.fragment.buildScreenName(this.fragment.newsVO.getCacheVO()), this.fragment.newsVO.getCacheVO().getTitle(), this.cacheVoteRelVO.getTitle());
    }
}
