/*
 * Hosts a WebView showing a remote recommendation page for an article, with a hidden cover layout
 * for the offline case and a progress bar. The three-argument loadUrl checks connectivity, then
 * either shows the cover and records a NetworkNotAvailable status or builds a request URL from the
 * encoded article URL and network details and loads it. While attached to a window, a Timer runs a
 * ScrollTask every 500 ms, and scrollPopinTo forwards growing host scroll offsets to the page
 * script, divided by screen density. Size changes are debounced so resizeRunnable runs 1500 ms
 * after the last one.
 */
package cc.popin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.util.Timer;

import org.json.JSONObject;

import tasks.ScrollTask;

public class PopinRecommendView extends RelativeLayout {
    public enum PopinStatusType {
        WebResourceError,
        NetworkNotAvailable,
        Unknown
    }
    public static class PopinStatus {
        public final PopinStatusType statusType;
        public final WebResourceError webResourceError; // Nullable!
        public PopinStatus(PopinStatusType statusType, WebResourceError webResourceError) {
            this.statusType = statusType;
            this.webResourceError = webResourceError;
        }
        /**
         * Used when no WebView error exists, as for a missing network; webResourceError is then
         * null.
         */
        public PopinStatus(PopinStatusType statusType) {
            this.statusType = statusType;
            this.webResourceError = null;
        }
        public PopinStatusType getStatusType() { return statusType; }
        public WebResourceError getWebResourceError() { return webResourceError; }
        @NonNull
        @Override
        public String toString() {
            switch (statusType) {
                case WebResourceError: return "WebResourceError";
                case NetworkNotAvailable: return "NetworkNotAvailable";
                default: return "Unknown";
            }
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Read by logDebug; turning it on through setDebuggable also enables WebView content
     * debugging, which applies to every WebView in the process.
     */
    public boolean debuggable = false;
    public PopinWebView webView;
    public RelativeLayout coverLayout;
    public ProgressBar progressBar;
    public PopinRecommendViewListener listener;
    public final Handler handler = new Handler();
    public int width = 0;
    public int height = 0;
    public String currentUrl;
    /**
     * Reset to null at the start of each three-argument loadUrl and set only when no active
     * network is found.
     */
    public PopinStatus status;
    public int CLICK_FILTER_DELAY = 1500;
    public final int resizeDelay = 1500;
    public boolean defaultProgressBarVisible = true;
    public boolean popinTest = false;
    /**
     * Highest offset sent so far; starting at -1 lets a first offset of 0 pass the growing-only
     * check in scrollPopinTo.
     */
    public int lastScrollPosition = -1;
    /**
     * Negative until onAttachedToWindow reads the display, so scrollPopinTo skips scrolling until
     * then.
     */
    public double density = -1.0f;
    /**
     * Rebuilt on reattach, because onDetachedFromWindow cancels and nulls both, and a cancelled
     * Timer or TimerTask cannot be scheduled again.
     */
    public Timer timer = new Timer();
    public ScrollTask scrollTask = new ScrollTask(this,1);

    public PopinRecommendView(Context context) {
        super(context);
        initViews();
    }
    public PopinRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PopinRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // In the layout editor nothing is created, so webView, coverLayout and progressBar stay
        // null there.
        if(isInEditMode()){
            return;
        }
        if(getContext() == null){
            return;
        }
        status = null;
        webView = new PopinWebView(getContext());
        if (debuggable) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Clearing the cache and using LOAD_NO_CACHE makes every load fetch the page from the
        // network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // All four parent-align rules make the WebView fill this view despite its WRAP_CONTENT
        // height.
        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        webViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        webViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        webViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        webViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.addView(webView,webViewLayoutParams);
        webView.setWebViewClient(new PopinWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setVerticalScrollBarEnabled(false);

        // Added after the WebView, so when visible it draws over it; only the offline path of
        // loadUrl shows it.
        coverLayout = new RelativeLayout(this.getContext());
        coverLayout.setVisibility(GONE);
        RelativeLayout.LayoutParams coverLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        coverLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        coverLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        coverLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(coverLayout, coverLayoutParams);
        progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(View.GONE);
        // Added last, so it draws above both; loadUrl shows it only when defaultProgressBarVisible
        // is true.
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        addView(progressBar, progressBarParams);
    }

    public final void logDebug(String tag, String text){
        if(debuggable){
            Log.d(tag, text);
        }
    }


    /**
     * 获取coverlayout
     */
    @Deprecated
    public RelativeLayout getCoverLayout(){
        return this.coverLayout;
    }

    /**
     * 获取webview 滚动'y'
     */
    public int getInnerScrollY(){
        int innerScrollY = 0;
        if(webView != null){
            innerScrollY = webView.getScrollY();
        }
        return innerScrollY;
    }

    public void notifyScroll(int scrollX, int scrollY){
    }

    /**
     * 加载url
     */
    public void loadUrl(String url){
        // Loads the URL as given, without the connectivity check or request building of the
        // three-argument loadUrl.
        if(webView != null){
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Density is read before the scroll task starts so scrollPopinTo can convert offsets from
        // the first run.
        getScreenParams();
        if (timer == null || scrollTask==null) {
            timer = new Timer();
            scrollTask = new ScrollTask(this,1);
        }
        long initDelay = 0;
        // Runs the scroll task at once, then every 500 ms until detach.
        timer.schedule(scrollTask, initDelay, 500);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(scrollTask!=null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void getScreenParams(){
        try {
            Context context = getContext();
            if (context != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                density = metrics.density;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void scrollPopinTo(PopinRecommendView popinView, int scrollY) {
        try {
            double density = popinView.density;
            // Sends only an offset larger than the last one sent, and only once density is
            // positive. With scrollY 300 and density 2.0 the page gets y = 150; a later 250 is
            // ignored. While density is unset, lastScrollPosition is not updated, so the same
            // offset can still be sent later.
            if(scrollY>popinView.lastScrollPosition && !(density <= 0.0)){
                popinView.lastScrollPosition = scrollY;
                // The int cast truncates: 301 / 2.0 gives 150.
                int pixels = (int) (scrollY/density);
                JSONObject json = new JSONObject();
                json.put("y", pixels);
                String scrollParams = json.toString();
                // The JSON text is wrapped in single quotes so the page receives it as a string
                // argument, as in scrollToPosition('{"y":150}').
                String jsFunction = "scrollToPosition('"+ scrollParams + "')";
                jsFunction = "javascript:" + jsFunction;

                popinView.webView.evaluateJavascript(jsFunction, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // result of the script is not used
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Repeated calls with an unchanged size neither restart the delay nor notify the listener.
        if(this.width != w || this.height != h ){
            this.width = w;
            this.height = h;
            // Removing the pending callback first means several changes within 1500 ms lead to a
            // single run, 1500 ms after the last one.
            handler.removeCallbacks(resizeRunnable);
            handler.postDelayed(resizeRunnable, resizeDelay);
            if(listener != null){
                listener.onPopinRecommendSizeChanged(w, h);
            }
        }
    }

    /**
     * Although declared after the constructors, this field initializer still runs before
     * initViews.
     */
    public final ResizeTask resizeRunnable = new ResizeTask(this);
    public String defaultText = "";


    /**
     * 设置debugable
     */
    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
        if (debuggable) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }


    /**
     * 设置进度条可见
     */
    public void setDefaultProgressBarVisible(boolean defaultProgressBarVisible) {
        this.defaultProgressBarVisible = defaultProgressBarVisible;
    }


    public void setIsPopinTest(boolean popinTest) {
        this.popinTest = popinTest;
    }

    public void setListener(PopinRecommendViewListener listener) {
        this.listener = listener;
    }

    /**
     * An empty third argument adds no FONT_SIZE_RATIO parameter.
     */
    public void loadUrl(String url, String networkType){
        loadUrl(url, networkType,"");
    }

    /**
     * 1.判断是否有网络
     * 2.有网络加载popin
     */
    public void loadUrl(String url, String networkType, String userId){
        ConnectivityManager connMgr;
        NetworkInfo networkInfo = null;
        // The connectivity service is reached through the application context; without one,
        // nothing changes, not even status.
        if (getContext() == null || getContext().getApplicationContext()==null) {
            logDebug("PopinRecommendView","No Context");
            return;
        }
        status = null;
        connMgr = (ConnectivityManager) getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            if (coverLayout!= null) {
                coverLayout.setVisibility(View.VISIBLE);
            }
            status = new PopinStatus(PopinStatusType.NetworkNotAvailable);
            webView.setVisibility(GONE);
            currentUrl = "";
            // The resize task is still scheduled so the view can react to the hidden WebView and
            // visible cover.
            handler.removeCallbacks(resizeRunnable);
            handler.postDelayed(resizeRunnable, resizeDelay);
            return;
        }
        if (coverLayout!= null) {
            coverLayout.setVisibility(View.GONE);
        }
        webView.setVisibility(VISIBLE);
        String activeNetwork = "VIA_OTHER";
        // Only a type name of exactly "WIFI" counts as wifi; any other type, mobile data included,
        // reports VIA_OTHER.
        if (networkInfo.getTypeName().equals("WIFI")) {
            activeNetwork = "VIA_WIFI";
        }

        if(defaultProgressBarVisible) {
            progressBar.setVisibility(View.VISIBLE);
        }

        StringBuilder requestUrl = new StringBuilder("https://api.popin.cc/sdk/index.html?url=");
        // Uri.encode percent-encodes the article URL, so any & or # in it cannot split the
        // request's own query or fragment.
        requestUrl.append(Uri.encode(url));
        if(popinTest){
            requestUrl.append("&popintest=true");
        }
        // Everything from here sits after #, in the URL fragment, which stays in the loaded page
        // and is not sent in the HTTP request.
        requestUrl.append("#network=" + activeNetwork + "&id=" + networkType);
        requestUrl.append("&sdk_version=2.0.0");
        if(userId.length() > 0){
            requestUrl.append("&FONT_SIZE_RATIO=" + userId);
        }
        currentUrl = requestUrl.toString();
        logDebug("PopinRecommendView","loadUrl: "+currentUrl);
        webView.loadUrl(currentUrl);
    }

}
