package cc.calraria.ct.activity.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The video page's web client: the player's links stay in the page, the progress bar shows while a
 * page loads and the cover image gives way to the loaded player.
 */
final class VideoWebViewClient extends WebViewClient {

    private final PageVideoActivity activity;

    VideoWebViewClient(PageVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mImageView.setVisibility(View.GONE);
    }
}
