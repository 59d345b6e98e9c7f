/*
 * Plays a video full-screen in a WebView. It builds an HTML page from the video stream extra and
 * loads it under a youtube-nocookie base URL. The close button finishes the activity. Tapping the
 * overlay injects JavaScript that plays the video, or toggles play and pause once the progress bar
 * is hidden. onResume and onPause pause and resume both the view and the WebView timers. onDestroy
 * resumes the timers before destroying the view, because those timers are shared by every WebView
 * in the process.
 */
package cc.calraria.ct.activity.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.core.view.ViewCompat;
import androidx.webkit.WebViewAssetLoader;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.activity.BaseOrientationActivity;

public class YoutubeWebViewActivity extends BaseOrientationActivity {

    public final String logTag = YoutubeWebViewActivity.class.getSimpleName();

    public static final String BUNDLE_STRING_VIDEO_STREAM = "BUNDLE_STRING_VIDEO_STREAM";

    public String videoStream;

    /**
     * A fixed desktop browser user agent, applied to the WebView in place of its default one.
     */
    public final String userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36";

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_youtube_web_view;
    }

    public WebView webView;
    public ImageView closeImage;
    public View overlayView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        videoStream = getIntent().getStringExtra(BUNDLE_STRING_VIDEO_STREAM);

        webView = findViewById(R.id.webview_youtube);
        closeImage = findViewById(R.id.imageView_bar_left_back);
        // Raises the close button, overlay and progress bar above the WebView. The progress bar
        // comes last, so it ends up on top.
        closeImage.bringToFront();
        overlayView = findViewById(R.id.view_overlay);
        overlayView.bringToFront();
        progressBar = findViewById(R.id.loading_bar);
        progressBar.bringToFront();
        View bottomBar = findViewById(R.id.custom_controller_bar);
        Space bottomSpace = findViewById(R.id.bottom_space);
        // requestApplyInsets makes the listener run now rather than waiting for the next insets
        // change.
        ApplyInsetsListener rootInsetsHelper = new ApplyInsetsListener(this, bottomSpace, 2);
        ViewCompat.setOnApplyWindowInsetsListener(bottomBar, rootInsetsHelper);
        ViewCompat.requestApplyInsets(bottomBar);

        closeImage.setOnClickListener(v -> {
            finish();
        });

        overlayView.setOnClickListener(v -> {
            // While the progress bar shows, a tap only starts playback. After that, each tap
            // toggles between play and pause.
            if (progressBar.getVisibility() == View.VISIBLE) {
                webView.loadUrl("javascript:(function() { " +
                        "document.querySelector('video').play();" +
                        "})()");
            } else {
                webView.loadUrl("javascript:(function() { " +
                        "var vElem = document.querySelector('video');" +
                        "if (vElem.paused) {" +
                        "   vElem.play();" +
                        "} else {" +
                        "   vElem.pause(); " +
                        "}" +
                        "})()");
            }
        });

        // Serves app asset files under the "/assets/" path. The loader is handed to the page
        // client below.
        WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler(
                        "/assets/",
                        new WebViewAssetLoader.AssetsPathHandler(this))
                .build();

        // Alpha 0x00 makes the background fully transparent.
        webView.setBackgroundColor(0x00000000); //set webview背景色RGB透明 ,alpha值前兩位是0x00
        webView.setVerticalScrollBarEnabled(false);  //set webview滚动條 顯示隱藏
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);

        // Lets the video start without the user tapping the page.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.getSettings().setUserAgentString(userAgent);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Images are neither loaded automatically nor fetched from the network, because of the
        // block set just below.
        webView.getSettings().setLoadsImagesAutomatically(false);

        webView.getSettings().setSupportMultipleWindows(true);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Passing true also clears disk files. The cache is shared by all WebViews in the app.
        webView.clearCache(true);

        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);

        // 允許載入HTTP和HTTPS混合內容 (for WebView)
        webView.getSettings().setMixedContentMode(
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 允許第三方cookie (for WebView)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // The base URL gives the generated HTML that origin, so relative links and origin checks
        // resolve against it.
        webView.loadDataWithBaseURL("https://www.youtube-nocookie.com/", StringManager.getYoutubeIframeFullScreenString(videoStream), "text/html", "utf-8", null);

        // The page client receives the bottom bar and the asset loader.
        webView.setWebViewClient(new AssetWebViewClient(this, bottomBar, assetLoader));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onDestroy nulls webView.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers halts JavaScript timers for every WebView in the process, not just this
            // one.
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (this.webView != null) {
            // Undoes the process-wide timer pause so other WebViews don't stay frozen after this
            // one is destroyed.
            this.webView.resumeTimers();
            this.webView.removeAllViews();
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }


    }


}
