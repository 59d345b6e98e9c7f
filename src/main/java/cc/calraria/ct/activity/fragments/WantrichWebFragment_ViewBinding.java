/*
 * Binds the seven WantrichWebFragment view fields from a root view by id and clears them again on
 * unbind. The constructor looks up each id with ButterKnife's findRequiredViewAsType. unbind nulls
 * every field and can succeed only once per binding instance.
 */
package cc.calraria.ct.activity.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.CustomeRelaLayout;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.view.NestedScrollWebView;

public class WantrichWebFragment_ViewBinding implements Unbinder {
    public WantrichWebFragment target;

    @UiThread
    public WantrichWebFragment_ViewBinding(WantrichWebFragment target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field if the id is absent from
        // source or the view has a different type, so the layout must contain all seven views.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", NestedScrollWebView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.mWebRelativeLayout = Utils.findRequiredViewAsType(source, R.id.web_relative_layout, "field 'mWebRelativeLayout'", CustomeRelaLayout.class);
        target.Toolbar = Utils.findRequiredViewAsType(source, R.id.Toolbar, "field 'Toolbar'", ConstraintLayout.class);
        target.BackImageView = Utils.findRequiredViewAsType(source, R.id.BackImageView, "field 'BackImageView'", ImageView.class);
        target.NextImageView = Utils.findRequiredViewAsType(source, R.id.NextImageView, "field 'NextImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WantrichWebFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws. The fragment calls it
        // once, from onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mSwipeRefreshLayout = null;
        target.mFrameLayout = null;
        target.mWebRelativeLayout = null;
        target.Toolbar = null;
        target.BackImageView = null;
        target.NextImageView = null;
    }
}
