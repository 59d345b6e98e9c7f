/*
 * RxJava mapping step that ignores its input and applies one fixed expanded or collapsed state to
 * ITMainActivity's app bar and top bar, then returns null.
 */
package cc.calraria.ct.activity.activities;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import rx.functions.Func1;

final class DelayedAppBarFunc implements Func1 {
    private final ITMainActivity activity;
    private final boolean expanded;
    
    @Override
    public final Object call(final Object o) {
        final ITMainActivity activity=this.activity;
        final boolean expanded=this.expanded;
        activity.mAppBarLayout.setExpanded(expanded);
        // The cast requires the top bar to be a direct child of the AppBarLayout; otherwise it
        // throws ClassCastException.
        final AppBarLayout.LayoutParams layoutParams=(AppBarLayout.LayoutParams)activity.mTopBarRelativeLayout.getLayoutParams();
        if (expanded) {
            activity.mTopBarRelativeLayout.setVisibility(View.VISIBLE);
            // Nonzero scroll flags make the visible top bar move with scrolling of the content.
            layoutParams.setScrollFlags(21);
        }
        else {
            activity.mTopBarRelativeLayout.setVisibility(View.GONE);
            // Clearing the flags to 0 keeps the hidden top bar out of scroll handling.
            layoutParams.setScrollFlags(0);
        }
        return null;
    }
    
    DelayedAppBarFunc(final ITMainActivity activity, final boolean expanded) {
        this.activity=activity;
        this.expanded=expanded;
    }
}
