/*
 * Timer subscriber created by EvriRexVideoFragment.loadVideoPlayer: when the delay fires, it
 * builds the player for the fragment's current videoType, but only if both videoType and videoId
 * are non-empty.
 */
package cc.calraria.ct.activity.epoxy;

import android.text.TextUtils;

import rx.Subscriber;

final class EvriRexVideoLoadSubscriber extends Subscriber {
    private EvriRexVideoFragment fragment;

    EvriRexVideoLoadSubscriber(EvriRexVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object o) {
        if (!TextUtils.isEmpty(fragment.videoType) && !TextUtils.isEmpty(fragment.videoId)) {
            fragment.loadVideoFragment(fragment.videoType);
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
    }
}
