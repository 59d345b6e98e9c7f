/*
 * Binds the three views of HomeVideosMainAdapter.VideoCatViewHolder by resource id and clears them
 * again on unbind. The constructor fails if a view is missing or has another type, and unbind may
 * be called only once.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

/**
 * == VideoCatViewHolder ==================================================
 */
public class HomeVideosMainAdapter$VideoCatViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so its fields can be nulled; null means the bindings are already cleared.
     */
    private HomeVideosMainAdapter.VideoCatViewHolder target;

    @UiThread
    public HomeVideosMainAdapter$VideoCatViewHolder_ViewBinding(HomeVideosMainAdapter.VideoCatViewHolder target, View source) {
        this.target = target;

        // Each lookup names the field in its error message when the view is absent.
        target.mCatHeadRelativeLayout = Utils.findRequiredViewAsType(source, R.id.videosControllerItem_CatHeadRelativeLayout, "field 'mCatHeadRelativeLayout'", RelativeLayout.class);
        target.mCatHeadNameTextView = Utils.findRequiredViewAsType(source, R.id.videosControllerItem_CatHeadNameTextView, "field 'mCatHeadNameTextView'", TextView.class);
        target.mCatRecyclerView = Utils.findRequiredViewAsType(source, R.id.videosControllerItem_CatRecyclerView, "field 'mCatRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeVideosMainAdapter.VideoCatViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCatHeadRelativeLayout = null;
        target.mCatHeadNameTextView = null;
        target.mCatRecyclerView = null;
    }
}
