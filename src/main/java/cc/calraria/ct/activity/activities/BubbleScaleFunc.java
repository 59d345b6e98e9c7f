/*
 * RxJava mapping step that ignores its input and returns what TenSecActivity.scaleBubble yields
 * for the bubble position fixed when the step was built.
 */
package cc.calraria.ct.activity.activities;

import rx.functions.Func1;

final class BubbleScaleFunc implements Func1 {
    private final TenSecActivity activity;
    private final int position;
    
    @Override
    public final Object call(final Object o) {
        return this.activity.scaleBubble(this.position);
    }
    
    BubbleScaleFunc(final TenSecActivity activity, final int position) {
        this.activity=activity;
        this.position=position;
    }
}
