/*
 * Shows the comment-plugin link passed in the intent extra inside a WebView, and closes at once
 * when that extra is empty. onCreate binds the views, then initWebView shows a loading spinner,
 * enables scripts, storage, popups and cookies, and loads the link. UriWebViewClient and
 * UriChromeClient keep a reference to this activity and reach into its fields and into setLoading
 * and initWebView, so those members stay package-visible. The result starts as RESULT_CANCELED
 * until UriWebViewClient sets RESULT_OK. Timers that hide the spinner are collected in
 * subscriptions and cleared on destroy.
 */
package cc.calraria.ct.activity.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.StatusBarUtil;

import com.comscore.Analytics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FbCommentActivity extends AppCompatActivity {

    public static final String BUNDLE_STRING_SRCLINK = "BUNDLE_STRING_SRCLINK";

    private LayoutInflater layoutInflater = null;

    /**
     * Shared with UriWebViewClient, which adds its popup-removal timer here; clearing it in
     * onDestroy stops pending timers from touching views after the activity is gone.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Set by UriChromeClient.onCreateWindow when the page opens a window, and removed by
     * UriWebViewClient after a close_popup reload; null until then.
     */
    WebView popupWebView = null;

    /**
     * Holds only the most recently inflated spinner, because each setLoading(true) overwrites it;
     * removeLoadingView removes whichever view this field holds.
     */
    private View loadingView = null;

    @BindView(R.id.mConstraintLayout)
    ConstraintLayout mConstraintLayout = null;

    @BindView(R.id.mWebView)
    WebView mWebView = null;

    @BindView(R.id.mWebRelativeLayout)
    RelativeLayout mWebRelativeLayout = null;

    private String sourceLink;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.controller_fb_comment);

        ButterKnife.bind(this);

        layoutInflater = LayoutInflater.from(this);

        sourceLink = getIntent().getStringExtra(BUNDLE_STRING_SRCLINK);

        // A missing or empty extra finishes the screen before any WebView setup runs.
        if (TextUtils.isEmpty(sourceLink)) {
            finish();
        } else {

            initWebView();

            // Stays cancelled unless UriWebViewClient sees an async comments request and switches
            // it to RESULT_OK.
            this.setResult(RESULT_CANCELED);

            //暗黑模式
            StatusBarUtil.darkMode(this);
            StatusBarUtil.setPaddingSmart(this, mConstraintLayout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.notifyExitForeground();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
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
     * Runs from onCreate and again from UriWebViewClient after a close_popup reload, so each call
     * re-applies the settings, adds a new spinner and reloads sourceLink.
     */
    @SuppressLint("SetJavaScriptEnabled")
    final void initWebView() {

        //顯示 Loading...
        setLoading(true);

        mWebView.setWebViewClient(new UriWebViewClient(this));
        mWebView.setWebChromeClient(new UriChromeClient(this));

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        // Together with multiple-window support, this sends page-opened windows to
        // UriChromeClient.onCreateWindow instead of replacing the current page.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportMultipleWindows(true);

        //關閉 zoom
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);

        CookieManager.getInstance().setAcceptCookie(true);

        //HTTPS 頁面不載入 HTTP 內容
        if (android.os.Build.VERSION.SDK_INT >= 21) {

            // Both calls exist only from API 21, hence the version check; older devices keep their
            // default mixed-content and cookie behaviour.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }

        mWebView.loadUrl(sourceLink);

        mWebView.setMinimumHeight(200);
    }

    /**
     * true inflates the spinner into mWebRelativeLayout; false removes it after a 2000 ms
     * main-thread timer tracked in subscriptions. With no spinner yet, false does nothing.
     */
    final void setLoading(boolean isLoading) {

        //有顯示的東西的話~
        if (mWebRelativeLayout != null) {
            if (isLoading) {
                //准備~ Loadings~
                loadingView = layoutInflater.inflate(R.layout.view_progress, mWebRelativeLayout, false);
                mWebRelativeLayout.addView(loadingView);
            } else if (loadingView != null) {

                //移除掉偶.
                subscriptions.add(Observable.timer(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map(index -> removeLoadingView())
                        .subscribe());
            }
        }
    }

    /**
     * Returns Integer only so it can serve as the Rx map function; the value is always null.
     */
    final Integer removeLoadingView() {
        mWebRelativeLayout.removeView(loadingView);
        return null;
    }

}
