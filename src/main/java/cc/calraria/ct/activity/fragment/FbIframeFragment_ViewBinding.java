/*
 * Connects FbIframeFragment's annotated fields to its inflated layout: the constructor looks each
 * required view up by id with a type check and reads the player height dimension in pixels, and
 * unbind clears the view fields again.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class FbIframeFragment_ViewBinding implements Unbinder {

    private FbIframeFragment target;

    @UiThread
    public FbIframeFragment_ViewBinding(FbIframeFragment target, View source) {
        this.target = target;

        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.wendu_fragmentContainer, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wendu_webView, "field 'mWebView'", WebView.class);

        Context context = source.getContext();
        target.mPlayerHeight = context.getResources().getDimensionPixelSize(R.dimen.height_player);
    }

    @CallSuper
    @Override
    public void unbind() {
        FbIframeFragment target = this.target;
        // A second unbind throws, since the first one dropped the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only the view fields are cleared; mPlayerHeight keeps its value.
        target.mRelativeLayout = null;
        target.mWebView = null;
    }
}
