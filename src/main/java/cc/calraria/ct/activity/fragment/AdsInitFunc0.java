/*
 * Deferred Rx setup step that gives the fragment a fresh two-slot ad listener list, starts its
 * Vpadn native ads manager, then emits true.
 */
package cc.calraria.ct.activity.fragment;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func0;

/**
 * 塞廣告
 */

final class AdsInitFunc0 implements rx.functions.Func0 {
    private EvriRexVideoFragment fragment;
    AdsInitFunc0(EvriRexVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        fragment.adsListeners = new ArrayList(2);
        fragment.initVpadnNativeAdsManager();
        return Observable.just(true);
    }
}
