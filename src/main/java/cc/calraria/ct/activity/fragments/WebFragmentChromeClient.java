/*
 * Connects a WebView's chrome events to the WebFragment state it shares with the fragment. Page
 * titles are stored on the fragment, and progress updates are posted to the UI thread through
 * ProgressRunnable. Entering a custom full-screen view saves the scroll position, hides the
 * WebView and places the custom view in the frame. Leaving it reverses those steps in that order.
 */
package cc.calraria.ct.activity.fragments;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebFragmentChromeClient extends WebChromeClient {
    final WebFragment webFragment;

    WebFragmentChromeClient(WebFragment webFragment) {
        super();
        this.webFragment = webFragment;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.webFragment.mMPageTitle = title;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // Once the fragment is detached there is no activity to post to, so the update is dropped
        // and the superclass is not called.
        if (this.webFragment.getActivity() != null) {
            this.webFragment.getActivity().runOnUiThread(new ProgressRunnable(this, progress));
            super.onProgressChanged(view, progress);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {

        // Only one custom view is held at a time; a second request is declined straight away
        // through its own callback.
        if (this.webFragment.mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The position is saved before the WebView is hidden, so that onHideCustomView can scroll
        // back to it.
        this.webFragment.mWebViewY = this.webFragment.calculateProgression(this.webFragment.mWebView);
        this.webFragment.mCustomView = view;
        this.webFragment.mWebView.setVisibility(View.GONE);
        this.webFragment.mFrameLayout.setVisibility(View.VISIBLE);
        this.webFragment.mFrameLayout.addView(view);
        this.webFragment.mCustomViewCallback = callback;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        if (this.webFragment.mCustomView != null) {
            this.webFragment.mWebView.setVisibility(View.VISIBLE);
            this.webFragment.mFrameLayout.setVisibility(View.GONE);
            this.webFragment.mCustomView.setVisibility(View.GONE);
            this.webFragment.mFrameLayout.removeView(this.webFragment.mCustomView);
            // The callback stored on entry is notified before the field is cleared, which lets a
            // later onShowCustomView run again.
            this.webFragment.mCustomViewCallback.onCustomViewHidden();
            this.webFragment.mCustomView = null;
            this.webFragment.mWebView.scrollTo(0, this.webFragment.mWebViewY);
        }
    }
}
