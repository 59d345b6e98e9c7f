// Stand-in for the Vpon ad SDK (com.vpadn.ads.VpadnNativeAdsManager), which no registry here serves.
// Loads no ads: loadAds() reports "failed to load" (NO_FILL) on the main thread, and nextNativeAd()
// has nothing to give.
package com.vpadn.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VpadnNativeAdsManager {

    /** The app implements one of the two callback pairs (older and newer SDK names). */
    public interface Listener {
        default void onVpadnReceiveAds() {
        }

        default void onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode errorCode) {
        }

        default void onVpadnNativeAdsLoaded() {
        }

        default void onVpadnNativeAdsFailedToLoad(VpadnAdRequest.VpadnErrorCode errorCode) {
        }
    }

    private Listener listener;

    public VpadnNativeAdsManager(Context context, String placementId, int adsCount) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVpadnFailedToReceiveAds(VpadnAdRequest.VpadnErrorCode.NO_FILL);
                    listener.onVpadnNativeAdsFailedToLoad(VpadnAdRequest.VpadnErrorCode.NO_FILL);
                }
            }
        });
    }

    public VpadnNativeAd nextNativeAd() {
        return null;
    }
}
