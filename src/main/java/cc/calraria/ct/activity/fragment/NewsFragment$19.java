/*
 * Factory that runs the fragment's personalization preparation when called, then returns an
 * observable that emits just true.
 */
package cc.calraria.ct.activity.fragment;

import rx.Observable;
import rx.functions.Func0;

final class NewsFragment$19 implements Func0 {

    private NewsFragment fragment;

    NewsFragment$19(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final Object call() {
        this.fragment.preparePersonalize();
        return Observable.just(true);
    }
}
