package cc.calraria.ct.activity.activities;

import android.app.Activity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

/**
 * The video player page of YoutubeWebViewActivity: its requests for the app's own files go to the
 * asset loader; once the page has loaded, the spinner goes and the controls show.
 */
final class AssetWebViewClient extends WebViewClient {
    private final Activity activity;
    private final View bottomBar;
    private final WebViewAssetLoader assetLoader;

    AssetWebViewClient(Activity activity, View bottomBar, WebViewAssetLoader assetLoader) {
        this.activity = activity;
        this.bottomBar = bottomBar;
        this.assetLoader = assetLoader;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return assetLoader.shouldInterceptRequest(request.getUrl());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity instanceof YoutubeWebViewActivity && ((YoutubeWebViewActivity) activity).progressBar != null) {
            ((YoutubeWebViewActivity) activity).progressBar.setVisibility(View.GONE);
        }
        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
