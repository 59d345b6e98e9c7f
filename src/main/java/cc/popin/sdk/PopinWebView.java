/*
 * A WebView that passes each scroll change to one optional OnScrollChangedCallback after the
 * standard scroll handling has run; PopinRecommendView creates it as its content view.
 */
package cc.popin.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PopinWebView extends WebView {

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollCallback;
    }

    /**
     * Only one listener is held: setting a new one replaces the old, and null stops notifications.
     */
    public OnScrollChangedCallback scrollCallback;

    public PopinWebView(Context context) {
        super(context);
    }

    public PopinWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopinWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 重写滑动监听
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super, so the view's scroll position is already updated when the callback
        // sees it.
        if(scrollCallback != null){
            scrollCallback.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        this.scrollCallback = onScrollChangedCallback;
    }
}
