/*
 * Deprecated screen that shows the comment link from the intent extra in a WebView with
 * pull-to-refresh and a numeric progress bar. onCreate finishes on an empty link. Otherwise it
 * configures the WebView and installs a key listener that sends Back through page history. An
 * inline WebViewClient toggles the progress bar on page start, finish and SSL failure, and a
 * WebChromeClient forwards progress to ProgressUpdateRunnable. The page loads only when DefaultApp
 * reports a network; otherwise a retry dialog with FbCommentDialogClickListener appears.
 * reloadPage reloads the stored link.
 */
package cc.calraria.ct.activity.activities;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.view.NumberProgressBar;

@Deprecated
public class FbCommentMActivity extends AppCompatActivity {

    public static final String BUNDLE_STRING_SRCLINK = "BUNDLE_STRING_SRCLINK";

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;

    @BindView(R.id.mNumberProgressBar)
    NumberProgressBar mNumberProgressBar = null;

    @BindView(R.id.mWebView)
    WebView mWebView = null;

    private String sourceLink;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.controller_m_fb_comment);

        ButterKnife.bind(this);

        sourceLink = getIntent().getStringExtra(BUNDLE_STRING_SRCLINK);

        // An empty link is logged and the screen closes without configuring the WebView.
        if (TextUtils.isEmpty(sourceLink)) {
            Log.e("FbCommentActivity", "The web url shouldn't be empty");
            finish();
        } else {

            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // The refresh listener receives this activity so it can call back into it.
            mSwipeRefreshLayout.setOnRefreshListener(new FbCommentRefreshListener(this));

            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            //關閉 zoom
            mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setBuiltInZoomControls(false);

            //API 19 以上圖像自動載入.
            mWebView.getSettings().setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= 19);

            //關閉 zoom
            mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setBuiltInZoomControls(false);

            CookieManager.getInstance().setAcceptCookie(true);

            //禁止 HTTPS 頁面載入 HTTP 內容
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            }

            //處理返回鍵
            mWebView.setOnKeyListener((v, keyCode, event) -> {

                // Only key-down is examined; every other event, and key-down for other keys,
                // returns false so default handling runs.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:

                            // With history, Back steps one page back and is consumed; on the first
                            // page it falls through, letting the activity handle Back and close.
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            });


            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Returning false lets the WebView load the URL itself; the override only
                    // makes the progress bar visible.
                    if (mNumberProgressBar != null) {
                        mNumberProgressBar.setVisibility(View.VISIBLE);
                    }
                    return false;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    // The isShown checks skip redundant visibility changes and tolerate an unbound
                    // progress bar.
                    if (mNumberProgressBar != null && !mNumberProgressBar.isShown()) {
                        mNumberProgressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (mNumberProgressBar != null && mNumberProgressBar.isShown()) {
                        mNumberProgressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler intermediateGlobeWebView, SslError sslError) {
                    // cancel refuses the certificate, so the page does not load past the SSL
                    // error, and the progress bar is hidden here.
                    intermediateGlobeWebView.cancel();

                    if (mNumberProgressBar != null && mNumberProgressBar.isShown()) {
                        mNumberProgressBar.setVisibility(View.GONE);
                    }
                }
            });

            mWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, final int progress) {
                    // Posts through ProgressUpdateRunnable with this activity and the 0–100
                    // progress value.
                    runOnUiThread(new ProgressUpdateRunnable(FbCommentMActivity.this, progress));

                    super.onProgressChanged(view, progress);
                }
            });

            // Offline at start, nothing is loaded and the user gets the dialog; its retry action
            // belongs to FbCommentDialogClickListener.
            if (!DefaultApp.isNetworkAvailable()) {

                DialogUtils.popInfoDialog(this, null, getString(R.string.error_offline),
                        getString(R.string.error_tryagain), new FbCommentDialogClickListener(this),
                        getString(R.string.dialog_cancel), null, false).show();
            } else {
                mWebView.loadUrl(sourceLink);
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Detaches the WebView from its parent before destroy and nulls the field, so a second
        // pass or later access finds null. The cast assumes the parent is a ViewGroup.
        if (mWebView != null) {

            mWebView.removeAllViews();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies no enter animation to the screen beneath and a fade-out to this one.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @OnClick(R.id.mBackImageView)
    public void setBackImageView() {
        finish();
    }

    /**
     * Reloads the original extra link, not the page the user navigated to.
     */
    final void reloadPage() {
        mWebView.loadUrl(sourceLink);
    }

}
