package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.activity.vo.news.CacheVO;

/**
 * With no feeling id on the fragment's current NoCacheVO, this opens the emotion screen. Otherwise
 * it opens the pie chart built from the captured cacheVO's totals.
 */
final class NewsFragment$7 implements View.OnClickListener {
    private NewsFragment fragment;
    private CacheVO cacheVO;

    NewsFragment$7(NewsFragment newsFragment, CacheVO cacheVO) {
        this.fragment = newsFragment;
        this.cacheVO = cacheVO;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.newsVO.getNoCacheVO().getFeelingId() == null) {
            this.fragment.doBlurBgToEmotionActivity();
        } else {
            this.fragment.doBlurBgToPieChartActivity(this.cacheVO.getFeelsum(), this.cacheVO.getList_FeelScaleVO());
        }
    }
}
