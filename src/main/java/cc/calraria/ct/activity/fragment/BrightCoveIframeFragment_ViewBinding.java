/*
 * Binds BrightCoveIframeFragment's views for ButterKnife. The constructor finds the required
 * container and WebView by id and casts them, and reads the player-height dimension in pixels;
 * unbind nulls both view fields and throws if repeated.
 */
package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class BrightCoveIframeFragment_ViewBinding implements Unbinder {

    private BrightCoveIframeFragment target;

    @UiThread
    public BrightCoveIframeFragment_ViewBinding(BrightCoveIframeFragment target, View source) {
        this.target = target;

        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_brightcove_iframe_rl_content_rl, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.fragment_brightcove_iframe_wv_web_view_wv, "field 'mWebView'", WebView.class);
        // The value is in whole pixels; unbind leaves this int field as it is.
        target.mPlayerHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.video_fb_player_extra_height);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrightCoveIframeFragment target = this.target;
        // Guards against a second unbind, which would otherwise null fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelativeLayout = null;
        // After this the fragment's mWebView is null, so its own teardown has to use the WebView
        // before unbinding.
        target.mWebView = null;
    }
}
