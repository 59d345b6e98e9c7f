// Stand-in for the Vpon ad SDK (com.vpadn.ads.VpadnNativeAd), which no registry here serves.
// The stand-in manager never hands one out, so these members only let the callers compile.
package com.vpadn.ads;

import android.view.View;

public class VpadnNativeAd {

    public static class Image {
        public String getUrl() {
            return null;
        }

        public int getWidth() {
            return 0;
        }

        public int getHeight() {
            return 0;
        }
    }

    public String getAdTitle() {
        return null;
    }

    public Image getAdCoverImage() {
        return null;
    }

    public void registerViewForInteraction(View view) {
    }

    public void unregisterView() {
    }
}
