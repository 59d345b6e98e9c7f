/*
 * Wires VideosController's swipe container and recycler view from an inflated root and releases
 * both on unbind, which may run only once per binding.
 */
package cc.calraria.ct.activity.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class VideosController_ViewBinding implements Unbinder {
    private VideosController target;

    @UiThread
    public VideosController_ViewBinding(VideosController target, View view) {
        this.target = target;
        // Each lookup throws if its ID is missing from the layout or holds another view type; the
        // quoted text names the field in that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_videos, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosController target = this.target;
        if(target == null) {
            // Because target is cleared first, a second unbind call throws here instead of nulling
            // the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
