package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A video row's player page: once it has loaded, the spinner goes and the page's images, held
 * back while loading, are shown.
 */
final class WebViewClientImpl extends WebViewClient {
    private final MediaItemModel.MediaItemHolder holder;

    WebViewClientImpl(MediaItemModel.MediaItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.getSettings().setLoadsImagesAutomatically(true);
        if (holder.mProgressBar != null) {
            holder.mProgressBar.setVisibility(View.GONE);
        }
    }
}
