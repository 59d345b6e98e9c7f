package cc.calraria.ct.activity.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;

/**
 * Controls the WebView of EmployeeActivity and shares state with that activity through its
 * progressView, webView, resultDialog, failingUrl and listener fields. Links are loaded in the
 * same view with the progress indicator shown. When a page finishes, the URL is checked against a
 * fixed failure page and a fixed success page, and a matching dialog is shown, but only while
 * resultDialog is still null. Any other finished page turns on automatic image loading and hides
 * the progress view. A load error blanks the view, stores the failing URL for a later retry and
 * shows an error dialog.
 */
final class EmployeeWebViewClient extends WebViewClient {
    final EmployeeActivity employeeActivity;

    private EmployeeWebViewClient(EmployeeActivity employeeActivity) {
        this.employeeActivity = employeeActivity;
    }

    // The byte argument is unused; it only distinguishes this constructor.
    EmployeeWebViewClient(EmployeeActivity employeeActivity, byte unused) {
        this(employeeActivity);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.employeeActivity.progressView.setVisibility(View.VISIBLE);
        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Because resultDialog is assigned before it is shown, a later matching page, such as a
        // reload, shows no second dialog.
        if (this.employeeActivity.resultDialog == null) {
            // The failure URL uses a case-sensitive match, while the success URL below uses
            // equalsIgnoreCase.
            if (url.equals("http://app01.portal.example/activity/activityFail")) {
                this.employeeActivity.resultDialog = DialogUtils.popInfoDialog(this.employeeActivity, this.employeeActivity.getString(R.string.dlg_title_info), "系統忙碌中，請稍待重試!", "重新填寫", new EmployeeRetryListener(this), this.employeeActivity.getString(R.string.action_cancel), this.employeeActivity.dismissListener, false);
                this.employeeActivity.resultDialog.show();
                // Returning early leaves the progress view visible and image loading unchanged
                // behind the dialog.
                return;
            }
            if (url.equalsIgnoreCase("http://app01.portal.example/activity/activitySuccess")) {
                this.employeeActivity.resultDialog = DialogUtils.popInfoDialog(this.employeeActivity, this.employeeActivity.getString(R.string.dlg_title_info), "填寫成功，感謝您的參與!", this.employeeActivity.getString(R.string.dlg_positive_ok), new EmployeeDoneListener(this), false);
                this.employeeActivity.resultDialog.show();
                return;
            }
        }
        // The flag is set only when it is off, so the WebSettings call is not repeated on every
        // finished page.
        if (!this.employeeActivity.webView.getSettings().getLoadsImagesAutomatically()) {
            this.employeeActivity.webView.getSettings().setLoadsImagesAutomatically(true);
        }
        if (this.employeeActivity.progressView.isShown())
            this.employeeActivity.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!this.employeeActivity.progressView.isShown())
            this.employeeActivity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Loading about:blank replaces the WebView's error page before the dialog appears.
        view.loadUrl("about:blank");
        // The failing URL is kept on the activity, where the retry listener it owns can reach it.
        this.employeeActivity.failingUrl = failingUrl;
        // The integer error code is appended to the message, so a code of -2 appears at the end of
        // the text. Nothing keeps a reference to this dialog, unlike resultDialog, so each error
        // shows its own dialog.
        DialogUtils.popInfoDialog(this.employeeActivity, this.employeeActivity.getString(R.string.dlg_title_info), "網路發生未知錯誤，請稍候重試！\n(錯誤代碼: " + errorCode + ")", this.employeeActivity.getString(R.string.action_retry), this.employeeActivity.retryListener, this.employeeActivity.getString(R.string.action_stay), this.employeeActivity.dismissListener, false).show();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
