/*
 * RxJava mapping step that ignores its input and returns ITMainActivity.showCategoryFragment's
 * result for the NavGeneralEvent captured when it was built, so the navigation can run later in a
 * chain.
 */
package cc.calraria.ct.activity.activities;

import cc.calraria.ct.activity.events.NavGeneralEvent;

import rx.functions.Func1;

final class DelayedNavGeneralFunc implements Func1 {
    private final ITMainActivity activity;
    private final NavGeneralEvent navEvent;
    
    @Override
    public final Object call(final Object o) {
        return this.activity.showCategoryFragment(this.navEvent);
    }
    
    DelayedNavGeneralFunc(final ITMainActivity activity, final NavGeneralEvent navEvent) {
        this.activity=activity;
        this.navEvent=navEvent;
    }
}
