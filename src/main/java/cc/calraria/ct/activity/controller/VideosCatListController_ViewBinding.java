/*
 * Binds a VideosCatListController's swipe-refresh field to a view under the given root and clears
 * it on unbind, which may run only once per binding.
 */
package cc.calraria.ct.activity.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class VideosCatListController_ViewBinding implements Unbinder {
    private VideosCatListController target;

    @UiThread
    public VideosCatListController_ViewBinding(VideosCatListController target, View source) {
        this.target = target;

        // Looks up the view by its ID under source; the quoted text names the field in the error
        // raised if the view is missing or is not a SwipeRefreshLayout.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.votesController_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosCatListController target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mSwipeRefreshLayout = null;
        }
    }
}
