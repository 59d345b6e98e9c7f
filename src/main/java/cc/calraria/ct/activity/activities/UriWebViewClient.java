/*
 * Watches navigation and resource loads in FbCommentActivity's main and popup WebViews. Navigation
 * stays in the WebView only for the m.facebook.com host; other hosts return true with nothing else
 * done, so those loads do not happen. An async comments request sets RESULT_OK. Page finish and
 * errors hide the spinner. A close_popup reload URL removes the popup after 600 ms and re-runs
 * initWebView. A URL containing the katana package opens its store page, then reloads the current
 * page.
 */
package cc.calraria.ct.activity.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class UriWebViewClient extends WebViewClient {

    final FbCommentActivity activity;

    UriWebViewClient(FbCommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // For a URL with no host, getHost is null, the comparison fails and the load is blocked.
        Uri uri = Uri.parse(url);

        //m.facebook.com
        return !"m.facebook.com".equals(uri.getHost());
    }

    /**
     * Only observes URLs; it always returns the default response, so requests are never altered.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        //濾掉不ajax的
        if (url.contains("/plugins/comments/async/")) {
            activity.setResult(Activity.RESULT_OK);
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        //Disappear ~ loading~
        activity.setLoading(false);

        /*
          close_popup.php?reload 時移除 popup 並重新載入頁面
         */
        if (url.contains("/plugins/close_popup.php?reload")) {

            // Waits 600 ms on the main thread, then removes the popup and runs initWebView, which
            // adds a new spinner and reloads sourceLink in the main WebView.
            activity.subscriptions.add(Observable.timer(600L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(index -> {
                        //移除掉偶.
                        activity.mWebRelativeLayout.removeView(activity.popupWebView);
                        activity.initWebView();

                        return null;
                    }).subscribe());

        }

        /*
          導去商店安裝 App，再重新載入目前頁面
         */
        if (url.contains("com.facebook.katana")) {

            // Takes the id query parameter; if it is absent, no store is opened, but the current
            // page still reloads.
            String packageName = Uri.parse(url).getQueryParameter("id");
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    // Tries the market scheme first; if no activity handles it, the web store URL
                    // for the same id opens instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
            view.loadUrl(view.getUrl());
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload is called only on API 23 and above, so older devices keep the spinner on
        // errors until a page finishes.
        super.onReceivedError(view, request, error);

        activity.setLoading(false);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancels the load and hides the loading view.
        handler.cancel();
        activity.setLoading(false);
    }

}
