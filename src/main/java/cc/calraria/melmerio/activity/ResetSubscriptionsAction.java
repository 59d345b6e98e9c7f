/*
 * An Rx callback that discards its argument and asks the stored DefaultApp to reset its
 * subscriptions every time it is called.
 */
package cc.calraria.melmerio.activity;

import rx.functions.Action1;

final class ResetSubscriptionsAction implements Action1 {
    private final DefaultApp defaultApp;

    ResetSubscriptionsAction(DefaultApp defaultApp) {
        this.defaultApp = defaultApp;
    }

    @Override
    public void call(Object o) {
        defaultApp.resetSubscriptions();
    }
}
