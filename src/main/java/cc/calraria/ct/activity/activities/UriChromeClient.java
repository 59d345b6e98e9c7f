/*
 * Handles new-window requests from FbCommentActivity's WebViews. A user-gesture link containing
 * the comments docs path loads in the main WebView, and no window is created. Any other request
 * gets a full-size popup WebView, stored in activity.popupWebView, added to mWebRelativeLayout and
 * handed back through the transport message. Console messages are swallowed and close requests
 * ignored; the popup is removed by UriWebViewClient after close_popup.php.
 */
package cc.calraria.ct.activity.activities;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

class UriChromeClient extends WebChromeClient {

    final FbCommentActivity activity;

    UriChromeClient(FbCommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
    }

    /**
     * Will Open new Blank Page ..
     *
     * @param webView WebView
     * @return Boolean
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {

        /*
          將連結開在這個本頁上面
         */
        if (isUserGesture) {

            // The hit-test extra is the URL under the last touch, and may be null or empty; both
            // fall through to the popup path.
            String url = webView.getHitTestResult().getExtra();
            if (!TextUtils.isEmpty(url) && url.contains("/docs/plugins/comments/")) {

                activity.mWebView.loadUrl(url);
                // Returning false creates no window, so resultMsg is never sent.
                return false;
            }
        }

        activity.popupWebView = new WebView(activity.getApplicationContext());
        activity.popupWebView.setVerticalScrollBarEnabled(false);
        activity.popupWebView.setHorizontalScrollBarEnabled(false);

        activity.popupWebView.setWebViewClient(new UriWebViewClient(activity));
        // Reuses this chrome client, so windows opened from the popup also come here and replace
        // activity.popupWebView.
        activity.popupWebView.setWebChromeClient(this);

        activity.popupWebView.getSettings().setJavaScriptEnabled(true);
        activity.popupWebView.getSettings().setDomStorageEnabled(true);
        activity.popupWebView.getSettings().setSupportZoom(false);
        activity.popupWebView.getSettings().setBuiltInZoomControls(false);
        activity.popupWebView.getSettings().setSupportMultipleWindows(true);
        activity.popupWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //塞進去concat 的 webView
        activity.mWebRelativeLayout.addView(activity.popupWebView);

        //讓 resultMsg 傳遞 webview request
        WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) resultMsg.obj;
        // The page's window request loads into the popup only once the transport carries the new
        // WebView and the message is sent.
        webViewTransport.setWebView(activity.popupWebView);

        //讓 resultMsg 把 requested 啟動
        resultMsg.sendToTarget();

        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks each console message as handled, so none reach the default log.
        return true;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        //不處理關閉視窗
    }

}
