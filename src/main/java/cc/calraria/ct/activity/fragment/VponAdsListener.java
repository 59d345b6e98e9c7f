/*
 * Vpadn native ads callback that refreshes the further-reading list's ad slots. On success and on
 * failure alike, it notifies the adapter for each position configured for the "extend" placement
 * so those items rebind. Nothing happens while the fragment has no readMoreAdapter.
 */
package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.activity.Utils.PersonalizeManager;

import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.Iterator;
import java.util.List;

final class VponAdsListener implements VpadnNativeAdsManager.Listener {
    private EvriRexVideoFragment fragment;
    VponAdsListener(EvriRexVideoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onVpadnReceiveAds() {
        if (fragment.readMoreAdapter != null) {
            // Positions come from PersonalizeManager, not from the ads received; a null or empty
            // list means there are no slots to refresh.
            List positionVpadnList = PersonalizeManager.getInstance().getVponPositionVOPositions("extend");
            if (positionVpadnList != null && positionVpadnList.size() > 0 ) {
                Iterator successAdIterator = positionVpadnList.iterator();

                // The outer loop runs once: the inner loop notifies every position, e.g. [3, 8]
                // redraws items 3 and 8, and then the method returns.
                while(true) {
                    while(successAdIterator.hasNext()) {
                        int position = ((Integer)successAdIterator.next()).intValue();
                        fragment.readMoreAdapter.notifyItemChanged(position);
                    }

                    return;
                }
            }
        }

    }

    @Override
    public final void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode errorCode) {
        // Failure refreshes the same slots as success, so the error code goes unused.
        if(fragment.readMoreAdapter != null) {
            List positionVpadnList = PersonalizeManager.getInstance().getVponPositionVOPositions("extend");
            if(positionVpadnList != null && positionVpadnList.size() > 0) {
                Iterator failedAdIterator = positionVpadnList.iterator();

                while(true) {
                    while(failedAdIterator.hasNext()) {
                        int index = ((Integer)failedAdIterator.next()).intValue();
                        fragment.readMoreAdapter.notifyItemChanged(index);
                    }

                    return;
                }
            }
        }

    }
}
