/*
 * Plays one video in a full-screen WebView, choosing how to load it from the "Videotype" extra and
 * taking a URL or an HTML snippet from the "Data" extra. onCreate sets the window flags, binds the
 * views, configures the WebView and loads the content. The back icon and the hardware Back key
 * both go straight to finish(). finish() resets the "CONTENT" flag in the "pushsample" preferences
 * and clears the WebView's cache, form data and history before closing with a fade.
 */
package cc.calraria.ct.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.CustomWebChromeClient;
import cc.calraria.ct.activity.R;

public class PageVideoActivity extends AppCompatActivity {
    public String dataUrl, videoType;
    public int currentIndex = 0;
    public SharedPreferences prefs;
    public final static int videoSourceType = 0;
    public final VideoWebViewClient webViewClient = new VideoWebViewClient(PageVideoActivity.this);

    @BindView(R.id.image_video_back) ImageView image_back = null;
    @BindView(R.id.section3ItemInclude) View itemView= null;
    @BindView(R.id.video_webview_video) WebView mWebView = null;
    @BindView(R.id.video_imageview_video) ImageView mImageView = null;
    @BindView(R.id.video_progress_progress) ProgressBar mProgressBar = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("pushsample", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("CONTENTHOME", true).apply();
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_page_video);
        ButterKnife.bind(this);
        // Raises the back icon above its siblings so the WebView does not cover it.
        image_back.bringToFront();
        Intent intent = getIntent();
        // Videotype must be present, because a switch on a null String throws
        // NullPointerException.
        dataUrl = intent.getStringExtra("Data");
        videoType = intent.getStringExtra("Videotype");
        mWebView.clearCache(true);//清除緩存
        mWebView.clearHistory();//清除歷史記錄
        mWebView.setFocusable(false); //button focusable false
        mWebView.getSettings().setAllowFileAccess(false);//不允许访问本地文件数据
        mWebView.getSettings().setAllowContentAccess(false);//不允许访问content数据
        mWebView.getSettings().setJavaScriptEnabled(true);//允许JavaScript
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //允许js打开窗口
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON); //启用或禁用插件
        mWebView.getSettings().setLoadsImagesAutomatically(true);//自动加载图片

        mWebView.getSettings().setLoadWithOverviewMode(true);//缩小内容以适应屏幕宽度
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        mWebView.setWebViewClient(webViewClient);

        image_back.setOnClickListener(v -> finish());

        // akamai and brightcove treat Data as a URL. The other three treat it as HTML markup with
        // a fixed base URL, so relative links and the page origin resolve against that site. Any
        // other type loads nothing.
        switch (videoType){
            case "akamai":
                mWebView.loadUrl(dataUrl);
                break;
            case "brightcove":
                mWebView.loadUrl(dataUrl);
                break;
            case "streamableVideo":
                mWebView.loadDataWithBaseURL("https://streamable.com/", dataUrl,"text/html", "utf-8", null);
                break;
            case "videoPlayYoutube":
                mWebView.loadDataWithBaseURL("https://www.youtube-nocookie.com", dataUrl,"text/html", "utf-8", null);
                break;
            case "videoPlayFB":
                mWebView.loadDataWithBaseURL("https://www.facebook.com", dataUrl,"text/html", "utf-8", null);
                break;
        }

        mWebView.setWebChromeClient(new CustomWebChromeClient(3));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly instead of stepping back through WebView history.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) { // Check if the key event was the Back button
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void finish() {
        // Writes CONTENT false; CONTENTHOME, set in onCreate, is left as is.
        prefs.edit().putBoolean("CONTENT", false).apply();
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();
        // Sets a fade-out exit with no enter animation for the screen that comes back into view.
        overridePendingTransition(0, android.R.anim.fade_out);
        super.finish();
    }
}
