package cc.calraria.ct.activity.fragment;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.DialogUtils;

final class BrightCoveIframeFragment$1 extends WebViewClient {

    BrightCoveIframeFragment$1(BrightCoveIframeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    final BrightCoveIframeFragment fragment;

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hides the spinner for every finished page, including the blank page loaded after an
        // error.
        fragment.layoutProgressDialogFrameLayout(false);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload exists from API 23 and is called for any failed resource, so only a
        // failed main-frame request replaces the whole page.
        super.onReceivedError(view, request, error);
        if (!request.isForMainFrame()) {
            return;
        }
        fragment.layoutProgressDialogFrameLayout(false);
        // The error page is replaced with a blank one before the dialog offers retry or back.
        view.loadUrl("about:blank");
        DialogUtils.popInfoDialog(fragment.getActivity(),
                null,
                "網路發生未知錯誤，請稍候重試！)",
                fragment.getString(R.string.dialog_btn_retry), new BrightCoveIframeRetryClickListener(this),
                fragment.getString(R.string.dialog_btn_back), new BrightCoveIframeFinishClickListener(this),
                false).show();
    }
}
