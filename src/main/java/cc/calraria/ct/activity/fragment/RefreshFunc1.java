/*
 * Rx mapping step that ignores its input, makes the fragment reload comments, and emits null
 * downstream.
 */
package cc.calraria.ct.activity.fragment;

import rx.functions.Func1;

final class RefreshFunc1 implements Func1 {
    private EvriRexVideoFragment fragment;
    RefreshFunc1(EvriRexVideoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final Object call(Object obj) {
        fragment.loadComment();
        return null;
    }
}
