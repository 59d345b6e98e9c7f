/*
 * Opens either the vote screen or the feeling results when the feeling control is tapped.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.activity.vo.news.CacheVO;

final class FeelingClickListener implements View.OnClickListener {
    private EvriRexVideoFragment fragment;
    private CacheVO cacheVO;
    FeelingClickListener(EvriRexVideoFragment fragment, CacheVO cacheVO) {
        this.fragment = fragment;
        this.cacheVO = cacheVO;
    }

    @Override
    public final void onClick(View v) {
        // The branch reads the fragment's current newsVO at click time, not the captured cacheVO;
        // a null feeling id opens voting, otherwise totals come from cacheVO.
        if (fragment.newsVO.getNoCacheVO().getFeelingId() == null) {
            // 情緒投票
            fragment.doBlurBgToEmotionActivity();
        } else {
            // 看情緒
            fragment.doBlurBgToPieChartActivity(cacheVO.getFeelsum(), cacheVO.getList_FeelScaleVO());
        }
    }
}
