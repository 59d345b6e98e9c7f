package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.activity.vo.news.NoCacheVO;

/**
 * Same choice as NewsFragment$7, but the captured noCacheVO decides, and a null one counts as
 * having no feeling id. Pie data is read from the fragment at click time.
 */
final class NewsFragment$8 implements View.OnClickListener {
    private NewsFragment fragment;
    private NoCacheVO noCacheVO;

    NewsFragment$8(NewsFragment newsFragment, NoCacheVO noCacheVO) {
        this.fragment = newsFragment;
        this.noCacheVO = noCacheVO;
    }

    @Override
    public final void onClick(View view) {
        if (this.noCacheVO == null || this.noCacheVO.getFeelingId() == null) {
            this.fragment.doBlurBgToEmotionActivity();
        } else {
            this.fragment.doBlurBgToPieChartActivity(this.fragment.newsVO.getCacheVO().getFeelsum(), this.fragment.newsVO.getCacheVO().getList_FeelScaleVO());
        }
    }
}
