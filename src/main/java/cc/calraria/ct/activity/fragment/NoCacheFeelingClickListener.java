/*
 * Tap handler for the feeling control built from a NoCacheVO: a missing NoCacheVO or feeling id
 * opens the vote screen, otherwise the pie chart opens.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.activity.vo.news.NoCacheVO;

final class NoCacheFeelingClickListener implements View.OnClickListener {
    private EvriRexVideoFragment fragment;
    private NoCacheVO noCacheVO;
    NoCacheFeelingClickListener(EvriRexVideoFragment fragment, NoCacheVO noCacheVO) {
        this.fragment = fragment;
        this.noCacheVO = noCacheVO;
    }

    @Override
    public final void onClick(View v) {
        // The chart totals are read from the fragment's current newsVO cache at click time, not
        // from an object captured at construction.
        if (noCacheVO == null || noCacheVO.getFeelingId() == null) {
            // 投票
            fragment.doBlurBgToEmotionActivity();
        } else {
            // 看情緒
            fragment.doBlurBgToPieChartActivity(fragment.newsVO.getCacheVO().getFeelsum(), fragment.newsVO.getCacheVO().getList_FeelScaleVO());
        }
    }
}
