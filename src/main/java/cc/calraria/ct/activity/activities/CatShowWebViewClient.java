package cc.calraria.ct.activity.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The article page of WebViewCatShowIdsActivity: when it has loaded, the spinners go; web links
 * stay in the screen, links of other kinds go to the app that takes them.
 */
final class CatShowWebViewClient extends WebViewClient {
    private final WebViewCatShowIdsActivity activity;

    CatShowWebViewClient(WebViewCatShowIdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.setLoadingVisible(false);
        activity.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
        return true;
    }
}
