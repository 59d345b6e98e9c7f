// Stand-in for Google Ad Manager's com.google.android.gms.ads.admanager.AdManagerAdRequest
// (play-services-ads 19.7+, which no registry here serves in a version that resolves).
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static class Builder {

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
