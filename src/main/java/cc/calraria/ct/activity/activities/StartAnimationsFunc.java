/*
 * RxJava mapping step that ignores its input and returns TenSecActivity.startBubbleAnimations's
 * result, starting the bubble animations when the chain reaches it.
 */
package cc.calraria.ct.activity.activities;

import rx.functions.Func1;

final class StartAnimationsFunc implements Func1 {
    private final TenSecActivity activity;
    
    @Override
    public final Object call(final Object o) {
        return this.activity.startBubbleAnimations();
    }
    
    StartAnimationsFunc(final TenSecActivity activity) {
        this.activity=activity;
    }
}
