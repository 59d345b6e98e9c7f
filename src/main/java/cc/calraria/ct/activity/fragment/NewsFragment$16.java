/*
 * Subscriber whose three callbacks do nothing, so results, completion and errors of its stream are
 * discarded.
 */
package cc.calraria.ct.activity.fragment;

import rx.Subscriber;

final class NewsFragment$16 extends Subscriber {

    NewsFragment$16(NewsFragment fragment) {
    }

    @Override public final void onCompleted() {
    }

    @Override public final void onNext(Object result) {
    }

    @Override public final void onError(Throwable e) {
    }
}
