/*
 * An Rx callback that ignores the value it receives and tells the stored DefaultApp to clear its
 * subscriptions each time it is called.
 */
package cc.calraria.melmerio.activity;

import rx.functions.Action1;

final class ClearSubscriptionsAction implements Action1 {
    private final DefaultApp defaultApp;

    ClearSubscriptionsAction(DefaultApp defaultApp) {
        this.defaultApp = defaultApp;
    }

    @Override
    public void call(Object o) {
        defaultApp.clearSubscriptions();
    }
}
