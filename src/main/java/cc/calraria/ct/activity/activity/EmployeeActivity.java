/*
 * loadForm sends the device's ANDROID_ID to the employee observable on an IO thread. Back on the
 * main thread, it loads the returned URL or shows an info dialog. Failures offer a retry dialog
 * whose button runs reloadForm, which reuses a failed page URL or the known form URL before asking
 * the API again. Fields without private are package-visible, so classes in this package such as
 * EmployeeWebViewClient can reach them.
 */
package cc.calraria.ct.activity.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.EmployeeObervable;
import cc.calraria.ct.activity.Utils.DialogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The staff page: asks the employee API for the current activity's form and shows it in a
 * WebView; EmployeeWebViewClient reports the form's result.
 */
public class EmployeeActivity extends BaseActivity {

    View progressView = null;
    WebView webView = null;
    Dialog resultDialog = null;
    String failingUrl = null;
    private String formUrl = null;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * dismissListener only closes. retryListener reruns reloadForm, whose path depends on
     * failingUrl and formUrl at the moment of the tap.
     */
    final DialogInterface.OnClickListener dismissListener = (dialog, which) -> dialog.dismiss();
    final DialogInterface.OnClickListener retryListener = (dialog, which) -> reloadForm();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee);

        progressView = findViewById(R.id.employee_progress);
        webView = findViewById(R.id.employee_web_view);
        findViewById(R.id.employee_back).setOnClickListener(v -> finish());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.setWebViewClient(new EmployeeWebViewClient(this, (byte) 0));

        loadForm();
    }

    @Override
    protected void onDestroy() {
        // clear() unsubscribes every pending request, so no callback runs after the activity is
        // gone.
        mCompositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen beneath; this one fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    private void loadForm() {
        progressView.setVisibility(View.VISIBLE);
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mCompositeSubscription.add(EmployeeObervable.defer(androidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(employeeVO -> {
                    formUrl = employeeVO.getUrl();
                    // An empty or null URL means there is no current activity. The spinner goes,
                    // and the dialog's only button finishes the screen.
                    if (TextUtils.isEmpty(formUrl)) {
                        progressView.setVisibility(View.GONE);
                        DialogUtils.popInfoDialog(this, getString(R.string.dlg_title_info), getString(R.string.employee_no_activity), getString(R.string.dlg_positive_ok), (dialog, which) -> finish(), false).show();
                    } else {
                        webView.loadUrl(formUrl);
                    }
                }, throwable -> {
                    progressView.setVisibility(View.GONE);
                    // Any error of the request lands here. Retry goes through reloadForm, which
                    // calls loadForm again when no URL is known yet.
                    DialogUtils.popInfoDialog(this, getString(R.string.dlg_title_info), "系統忙碌中，請稍待重試!", getString(R.string.action_retry), retryListener, getString(R.string.action_cancel), dismissListener, false).show();
                }));
    }

    /**
     * Loads the form again: the page that failed, else the form, else asks the API again.
     */
    void reloadForm() {
        resultDialog = null;
        if (!TextUtils.isEmpty(failingUrl)) {
            String url = failingUrl;
            // failingUrl is used once: it is cleared before loading, so a second retry without a
            // new failure goes to the form URL instead.
            failingUrl = null;
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(formUrl)) {
            webView.loadUrl(formUrl);
        } else {
            // With neither URL known, for example after the first API call failed, the whole
            // request is repeated and the spinner shows again.
            loadForm();
        }
    }
}
