/*
 * RxJava action that ignores the value it receives and calls AppADActivity's slideIn.
 */
package cc.calraria.ct.activity.activities;

import rx.functions.Action1;

final class AppADSubscriber implements Action1 {
    private final AppADActivity activity;
    
    @Override
    public final void call(final Object o) {
        this.activity.slideIn();
    }
    
    AppADSubscriber(final AppADActivity activity) {
        this.activity=activity;
    }
}
