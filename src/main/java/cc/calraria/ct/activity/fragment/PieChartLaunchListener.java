/*
 * Blur-completion callback that opens PieChartActivity from the given fragment and fades between
 * the screens. It hands over a feeling total and a list of feeling scales, both captured when the
 * callback was built.
 */
package cc.calraria.ct.activity.fragment;

import android.alex.com.blurbackgroundlibrary.listener.OnBlurCompleteListener;
import android.content.Intent;

import cc.calraria.ct.activity.activity.PieChartActivity;

import java.util.ArrayList;

final class PieChartLaunchListener implements OnBlurCompleteListener {

    private final BaseFragment fragment;
    private final Integer mFeelSum;
    private final ArrayList mFeelSummaryScales;

    @Override
    public final void onBlurComplete() {
        BaseFragment target = fragment;
        Integer feelSum = mFeelSum;
        ArrayList feelSummaryScales = mFeelSummaryScales;
           Intent intent = new Intent(target.getActivity(), PieChartActivity.class);
           // Both values are put under these two keys, which the receiving activity reads them
           // back from.
           intent.putExtra("BUNDLE_INT_FEEL_SUM", feelSum);
           intent.putExtra("BUNDLE_STRING_FEEL_SCALES", feelSummaryScales);
           // FLAG_ACTIVITY_NO_ANIMATION suppresses the default transition, so only the fade below
           // plays.
           intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
           target.startActivity(intent);
        // overridePendingTransition applies to the launch just made, so it has to come right after
        // startActivity.
        target.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    PieChartLaunchListener(BaseFragment baseFragment, Integer feelSum, ArrayList pFeelSummaryScales) {
        super();
        fragment = baseFragment;
        mFeelSum = feelSum;
        mFeelSummaryScales = pFeelSummaryScales;
    }
}
