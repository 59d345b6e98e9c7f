// Stand-in for the popIn recommendation SDK (cc.popin.sdk.PopinWebViewClient), which no registry here
// serves. A finished page settles through the view's ResizeTask; a failed main page sets the view's
// status; a tapped recommendation goes to the listener instead of loading in the web view.
package cc.popin.sdk;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PopinWebViewClient extends WebViewClient {

    private final PopinRecommendView view;

    public PopinWebViewClient(PopinRecommendView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.handler.removeCallbacks(view.resizeRunnable);
        view.handler.postDelayed(view.resizeRunnable, view.resizeDelay);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        if (request.isForMainFrame()) {
            view.status = new PopinRecommendView.PopinStatus(PopinRecommendView.PopinStatusType.WebResourceError, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (view.listener != null) {
            view.listener.onClickRecommendContent(request.getUrl().toString());
        }
        return true;
    }
}
