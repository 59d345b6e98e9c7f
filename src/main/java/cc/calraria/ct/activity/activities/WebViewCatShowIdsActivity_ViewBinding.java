/*
 * Binds WebViewCatShowIdsActivity's annotated views and click handlers. The constructor looks up
 * four views by id and stores them in the activity's fields. It also attaches debouncing click
 * listeners that call setBackImageView and setSharedImageView. unbind reverses all of this: it
 * clears the fields, removes the listeners, and may only be called once.
 */
package cc.calraria.ct.activity.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class WebViewCatShowIdsActivity_ViewBinding implements Unbinder {
    public WebViewCatShowIdsActivity activity;

    public View backView;
    public View sharedView;

    @UiThread
    public WebViewCatShowIdsActivity_ViewBinding(WebViewCatShowIdsActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewCatShowIdsActivity_ViewBinding(WebViewCatShowIdsActivity target, View source) {
        this.activity = target;

        View view;
        // A missing view or a wrong type throws. The description string names the field or method
        // in that error.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLinearLayout'", LinearLayout.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.imageView_bar_left_back, "method 'setBackImageView'");
        backView = view;
        // The debouncing listener drops clicks that arrive in quick succession before passing one
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBackImageView();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_bar_right_shared, "method 'setSharedImageView'");
        sharedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSharedImageView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewCatShowIdsActivity target = this.activity;
        // A second unbind throws, because the first one clears activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mLinearLayout = null;
        target.mRelativeLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mWebView = null;

        // Removing the listeners stops the click handlers from keeping a reference to the target
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        sharedView.setOnClickListener(null);
        sharedView = null;
    }
}
