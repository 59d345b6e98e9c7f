package cc.calraria.ct.activity.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.calraria.ct.activity.SharedUtil;

/**
 * The web screen's pages: when one has loaded, the spinners go. Share links of the page (Facebook,
 * LINE and the like) go to their apps; other web links stay in the screen, and links of other
 * kinds (phone, mail, app links) go to the app that takes them.
 */
final class BaseWebViewClient extends WebViewClient {
    private final BaseWebViewActivity activity;

    BaseWebViewClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.showLoading(false);
        activity.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (new SharedUtil(url, activity.title, view, activity).f_sharedjudgment()) {
            return true;
        }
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
