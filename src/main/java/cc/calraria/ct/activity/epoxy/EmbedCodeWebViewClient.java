/*
 * Handles two events of the row's WebView. A finished page hides the progress bar that sits beside
 * the WebView, and every link navigation is turned into an ACTION_VIEW intent.
 */
package cc.calraria.ct.activity.epoxy;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.calraria.ct.activity.R;

/**
 * An embedded code row's page: once loaded, its spinner goes; a link tapped inside it opens in
 * the browser, outside the row.
 */
final class EmbedCodeWebViewClient extends WebViewClient {
    private final EmbedCodeModel model;

    EmbedCodeWebViewClient(EmbedCodeModel model) {
        this.model = model;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The bar is looked up in the WebView's parent, so it must share that layout; if it is
        // absent nothing happens.
        View progressBar = ((View) view.getParent()).findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        // Returns true for every url, even when no app handles it, so the WebView itself never
        // navigates.
        return true;
    }
}
