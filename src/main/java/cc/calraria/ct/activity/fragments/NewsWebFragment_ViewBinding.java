/*
 * ButterKnife binding for NewsWebFragment. The constructor looks up the WebView, the swipe layout,
 * the frame and the relative layout in the inflated view and stores them in the fragment's fields.
 * unbind() sets those fields to null and can run only once. findRequiredViewAsType fails at once
 * when an id is missing or the view has another type, so the layout must contain all four views.
 */
package cc.calraria.ct.activity.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.view.NestedScrollWebView;

public class NewsWebFragment_ViewBinding implements Unbinder {
    public NewsWebFragment target;

    @UiThread
    public NewsWebFragment_ViewBinding(NewsWebFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", NestedScrollWebView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame, "field 'mFrameLayout'", FrameLayout.class);
        target.mWebRelativeLayout = Utils.findRequiredViewAsType(source, R.id.web_relative, "field 'mWebRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsWebFragment target = this.target;
        // A second unbind call hits the cleared target and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mSwipeRefreshLayout = null;
        target.mFrameLayout = null;
        target.mWebRelativeLayout = null;
    }
}
