/*
 * Listener for native ad loads that makes the read-more list rebind its ad rows, whether ads
 * arrived or the request failed. Both callbacks fetch the positions registered under the "extend"
 * key from PersonalizeManager and notify the adapter for each position in turn. Nothing happens
 * when the adapter is not set yet or no positions are registered.
 */
package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.activity.Utils.PersonalizeManager;

import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.List;

final class NewsFragment$18 implements VpadnNativeAdsManager.Listener {

    private NewsFragment fragment;

    NewsFragment$18(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onVpadnReceiveAds() {
        if (this.fragment.readMoreAdapter != null) {
            List<Integer> positions = PersonalizeManager.getInstance().getVponPositionVOPositions("extend");
            if (positions != null && positions.size() > 0) {
                for (Integer position : positions) {
                    this.fragment.readMoreAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override public final void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode errorCode) {
        if (this.fragment.readMoreAdapter != null) {
            List<Integer> positions = PersonalizeManager.getInstance().getVponPositionVOPositions("extend");
            if (positions != null && positions.size() > 0) {
                for (Integer position : positions) {
                    this.fragment.readMoreAdapter.notifyItemChanged(position);
                }
            }
        }
    }
}
