/*
 * Shows a web page in a WebView wrapped in a pull-to-refresh layout. onCreate binds the views,
 * reads the page URL from the launching intent, configures the WebView and its clients, then calls
 * loadPage. loadPage either shows a network dialog or loads the URL. dispatchTouchEvent turns
 * pull-to-refresh on only for gestures that start within 400 pixels of the top, so scrolling lower
 * on the page does not trigger a refresh.
 */
package cc.calraria.ct.activity;

import cc.calraria.melmerio.activity.DefaultApp;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.Utils.DialogUtils;

@Deprecated
public class BaseWebActivity extends AppCompatActivity {

    /**
     * Intent extra key that carries the page URL; onCreate reads it with getSerializableExtra, so
     * the sender must put a String under it.
     */
    public static final String BUNDLE_SERIALIZABLE_PUSHACTIVITY = "BUNDLE_SERIALIZABLE_PUSHACTIVITY";

    /**
     * The three view fields stay null until ButterKnife.bind in onCreate fills them from
     * R.layout.activity_web.
     */
    @BindView(R.id.webview_swiper_layout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;

    @BindView(R.id.fragment_container)
    ConstraintLayout mConsLayout = null;

    @BindView(R.id.webView_front)
    WebView mWebView = null;

    /**
     * Y of the latest ACTION_DOWN, kept between events so that ACTION_MOVE reuses the starting
     * position of the gesture.
     */
    public int touchY;

    public String url;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_DOWN falls through to ACTION_MOVE's break, so both reach the check below; other
        // actions return at once and keep the refresh state. Example: a down at y=350 enables
        // refresh for the whole gesture, and a down at y=600 disables it until the next down.
        switch (event.getAction()) { //觸控位置在上方 400 以內才允許下拉刷新
            case MotionEvent.ACTION_DOWN:
                int touchX = (int) event.getX();
                touchY = (int) event.getY();

            case MotionEvent.ACTION_MOVE:
                break;

            default:
                return super.dispatchTouchEvent(event);

        }
        Log.e("yy", "" + touchY);
        if (touchY > 400) {
            mSwipeRefreshLayout.setEnabled(false);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
        }
        return super.dispatchTouchEvent(event);

    }

    /**
     * Skips loading when the network is down and shows a dialog instead; the confirm listener
     * receives this activity.
     */
    public final void loadPage() {
        //弹窗判断
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(this, getString(R.string.unstable_net),
                    getString(R.string.unstable_net_contents) + getString(R.string.cancel),
                    getString(R.string.text_reset), new DialogConfirmListener(this),
                    getResources().getString(R.string.confirm), new DialogCancelListener(0), false).show();
            return;
        }

        //异常判断
        try {
            // A null url (extra missing) throws here and the catch swallows it, so nothing loads;
            // URLs without an http or https scheme are skipped without notice.
            if (url.startsWith("http://") ||
                    url.startsWith("https://")) {
                mWebView.loadUrl(url);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        url = (String) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_PUSHACTIVITY);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorSwipeRefreshLayout);//swipe重整圖顏色

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

        //webview
        mWebView.getSettings().setJavaScriptEnabled(true);
        //web 視窗，可以開新窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // Cookies, including third-party cookies for this WebView, are accepted so that pages
        // relying on login or session cookies keep working.
        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        mWebView.setWebChromeClient(new CustomWebChromeClient(0));
        mWebView.setWebViewClient(new CustomWebViewClient(this));

        // Loads last, after the settings and both clients are in place, so the first page already
        // uses them.
        loadPage();

    }

}
