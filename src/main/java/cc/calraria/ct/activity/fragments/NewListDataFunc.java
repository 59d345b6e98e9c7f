/*
 * RxJava Func1 that ignores its input and returns whatever NewListFragment.reloadNews() produces.
 */
package cc.calraria.ct.activity.fragments;

import rx.functions.Func1;

final class NewListDataFunc implements Func1 {
    private final NewListFragment fragment;

    @Override
    public final Object call(Object obj) {
        return fragment.reloadNews();
    }

    NewListDataFunc(NewListFragment fragment) {
        this.fragment = fragment;
    }
}
