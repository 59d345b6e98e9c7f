/*
 * RxJava mapping step that ignores its input and returns ITMainActivity.showCurrentFragment's
 * result, showing the current fragment again when the chain reaches it.
 */
package cc.calraria.ct.activity.activities;

import rx.functions.Func1;

final class DelayedReloadFunc implements Func1 {
    private final ITMainActivity activity;
    
    @Override
    public final Object call(final Object o) {
        return this.activity.showCurrentFragment();
    }
    
    DelayedReloadFunc(final ITMainActivity activity) {
        this.activity=activity;
    }
}
